// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The chat screen's behaviour flags; holds what its builder is given.
package zendesk.chat;

public class ChatConfiguration {
    private final boolean agentAvailabilityEnabled;
    private final boolean transcriptEnabled;
    private final boolean preChatFormEnabled;
    private final boolean offlineFormEnabled;

    private ChatConfiguration(Builder builder) {
        agentAvailabilityEnabled = builder.agentAvailabilityEnabled;
        transcriptEnabled = builder.transcriptEnabled;
        preChatFormEnabled = builder.preChatFormEnabled;
        offlineFormEnabled = builder.offlineFormEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean agentAvailabilityEnabled = true;
        private boolean transcriptEnabled = true;
        private boolean preChatFormEnabled = true;
        private boolean offlineFormEnabled = true;

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            agentAvailabilityEnabled = enabled;
            return this;
        }

        public Builder withTranscriptEnabled(boolean enabled) {
            transcriptEnabled = enabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatFormEnabled = enabled;
            return this;
        }

        public Builder withOfflineFormEnabled(boolean enabled) {
            offlineFormEnabled = enabled;
            return this;
        }

        /**
         * Nothing reads these flags in this stub; in Zendesk Chat they switch the chat screen's
         * agent-availability, transcript, pre-chat form and offline form on or off.
         */
        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
