// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The chat providers made by Chat.init().
package zendesk.chat;

public class Providers {
    private final ConnectionProvider connectionProvider = new ConnectionProvider();
    private final AccountProvider accountProvider = new AccountProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();

    Providers() {
    }

    public ConnectionProvider connectionProvider() {
        return connectionProvider;
    }

    public AccountProvider accountProvider() {
        return accountProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
