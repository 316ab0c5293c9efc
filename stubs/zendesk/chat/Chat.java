// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The chat singleton: init() keeps the account key and makes the providers (none before init); it also keeps
// the providers configuration it is given.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    static final String NOT_CONNECTED = "Zendesk Chat is not connected: no chat service is reachable (stand-in)";

    private Context context;
    private String accountKey;
    private Providers providers;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    public void init(Context context, String accountKey) {
        this.context = context.getApplicationContext();
        this.accountKey = accountKey;
        this.providers = new Providers();
    }

    public Providers providers() {
        return providers;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration chatProvidersConfiguration) {
        this.chatProvidersConfiguration = chatProvidersConfiguration;
    }
}
