// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// Gets each new value of an observed status.
package zendesk.chat;

public interface Observer<T> {
    void update(T value);
}
