// Stand-in for the Twilio Chat SDK (not served by any registry here).
// A channel member: holds its identity.
package com.twilio.chat;

public class Member {
    private final String identity;

    Member(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    // No reasons are used by the app; the type names the parameter of ChannelListener.onMemberUpdated.
    public enum UpdateReason {
    }
}
