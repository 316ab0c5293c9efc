// Stand-in for the Twilio Chat SDK (not served by any registry here).
// Receives the result of a chat call, or the error the stand-in reports because no chat service is reachable.
package com.twilio.chat;

public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
    }
}
