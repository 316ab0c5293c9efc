// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The states of the chat connection.
package zendesk.chat;

public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTED,
    FAILED
}
