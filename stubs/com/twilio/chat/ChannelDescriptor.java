// Stand-in for the Twilio Chat SDK (not served by any registry here).
// Describes a channel by its unique name; fetching the channel reports an error (no chat service reachable).
package com.twilio.chat;

public class ChannelDescriptor {
    private final String uniqueName;

    ChannelDescriptor(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void getChannel(CallbackListener<Channel> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }
}
