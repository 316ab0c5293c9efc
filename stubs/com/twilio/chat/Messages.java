// Stand-in for the Twilio Chat SDK (not served by any registry here).
// A channel's messages; with no chat service reachable, each call reports an error to its listener.
package com.twilio.chat;

import java.util.List;

public class Messages {
    Messages() {
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }

    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }
}
