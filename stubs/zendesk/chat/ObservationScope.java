// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// Bounds an observation: after cancel() its observer gets no more updates.
package zendesk.chat;

public class ObservationScope {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }
}
