// Stand-in for the Twilio Chat SDK (not served by any registry here).
// Receives the outcome of a chat call that has no result value.
package com.twilio.chat;

public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
    }
}
