// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// Whether a department takes chats.
package zendesk.chat;

public enum DepartmentStatus {
    ONLINE,
    OFFLINE
}
