// Stand-in for the Twilio Chat SDK (not served by any registry here).
// A chat user; only a type here (ChatClientListener's user events name it).
package com.twilio.chat;

public class User {
    User() {
    }

    // No reasons are used by the app; the type names the parameter of ChatClientListener.onUserUpdated.
    public enum UpdateReason {
    }
}
