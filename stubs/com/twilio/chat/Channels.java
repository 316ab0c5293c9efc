// Stand-in for the Twilio Chat SDK (not served by any registry here).
// The client's channel list; with no chat service reachable, every look-up reports an error to its listener.
package com.twilio.chat;

public class Channels {
    Channels() {
    }

    public void getChannel(String channelSidOrUniqueName, CallbackListener<Channel> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }

    public void getUserChannelsList(CallbackListener<Paginator<ChannelDescriptor>> listener) {
        listener.onError(new ErrorInfo(ChatClient.NOT_CONNECTED));
    }
}
