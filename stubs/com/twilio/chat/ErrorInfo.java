// Stand-in for the Twilio Chat SDK (not served by any registry here).
// An error reported to a listener; holds its message.
package com.twilio.chat;

public class ErrorInfo {
    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
