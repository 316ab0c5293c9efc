// Stand-in for the Twilio Chat SDK (not served by any registry here).
// A chat channel: keeps its listeners and messages object; calls that need the chat service report an error.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Channel {
    private final List<ChannelListener> listeners = new ArrayList<>();
    private final Messages messages = new Messages();

    Channel() {
    }

    public Messages getMessages() {
        return messages;
    }

    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChannelListener listener) {
        listeners.remove(listener);
    }

    public void join(StatusListener listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }

    /**
     * Does nothing here; Twilio's SDK sends the channel a typing indicator.
     */
    public void typing() {
    }

    public void getUnconsumedMessagesCount(CallbackListener<Long> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }

    // No reasons are used by the app; the type names the parameter of ChatClientListener.onChannelUpdated.
    public enum UpdateReason {
    }
}
