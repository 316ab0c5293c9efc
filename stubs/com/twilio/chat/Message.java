// Stand-in for the Twilio Chat SDK (not served by any registry here).
// A chat message: holds what it is given; Options holds the body of a message to send.
package com.twilio.chat;

public class Message {
    private final String sid;
    private final String messageBody;
    private final String dateCreated;
    private final String author;
    private final long messageIndex;

    Message(String sid, String messageBody, String dateCreated, String author, long messageIndex) {
        this.sid = sid;
        this.messageBody = messageBody;
        this.dateCreated = dateCreated;
        this.author = author;
        this.messageIndex = messageIndex;
    }

    public String getSid() {
        return sid;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getAuthor() {
        return author;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public static Options options() {
        return new Options();
    }

    public static class Options {
        private String body;

        Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }
    }

    // No reasons are used by the app; the type names the parameter of ChannelListener.onMessageUpdated.
    public enum UpdateReason {
    }
}
