// Stand-in for the Twilio Chat SDK (not served by any registry here).
// The chat client. No chat service can be reached from here, so create() reports an error through the
// caller's listener instead of handing out a client; the members below answer the same way.
package com.twilio.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ChatClient {
    static final String NOT_CONNECTED = "Twilio Chat is not connected: no chat service is reachable (stand-in)";

    private final List<ChatClientListener> listeners = new ArrayList<>();
    private final Channels channels = new Channels();

    private ChatClient() {
    }

    public static void create(Context context, String accessToken, Properties properties,
                              CallbackListener<ChatClient> listener) {
        listener.onError(new ErrorInfo(NOT_CONNECTED));
    }

    public void updateToken(String accessToken, StatusListener listener) {
        listener.onError(new ErrorInfo(NOT_CONNECTED));
    }

    public void addListener(ChatClientListener listener) {
        listeners.add(listener);
    }

    public Channels getChannels() {
        return channels;
    }

    /**
     * Only drops the listeners here; Twilio's client also disconnects and is disposed of
     * afterwards.
     */
    public void shutdown() {
        listeners.clear();
    }

    public enum SynchronizationStatus {
        STARTED,
        CHANNELS_COMPLETED,
        COMPLETED,
        FAILED
    }

    public enum ConnectionState {
        DISCONNECTED
    }

    public static class Properties {
        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }
}
