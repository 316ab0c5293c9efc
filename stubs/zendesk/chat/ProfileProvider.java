// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The visitor's profile. Adding tags needs the chat service, which is not reachable: a given callback gets an error.
package zendesk.chat;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class ProfileProvider {
    ProfileProvider() {
    }

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        if (callback != null) {
            callback.onError(new ErrorResponse(Chat.NOT_CONNECTED));
        }
    }
}
