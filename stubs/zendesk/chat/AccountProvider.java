// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The chat account. Reading it needs the chat service, which is not reachable: the callback gets an error.
package zendesk.chat;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public class AccountProvider {
    AccountProvider() {
    }

    public void getAccount(ZendeskCallback<Account> callback) {
        callback.onError(new ErrorResponse(Chat.NOT_CONNECTED));
    }
}
