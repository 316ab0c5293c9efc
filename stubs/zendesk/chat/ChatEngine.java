// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The chat engine handed to the messaging screen's builder.
package zendesk.chat;

public class ChatEngine {
    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
