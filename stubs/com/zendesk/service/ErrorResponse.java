// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// An error handed to a ZendeskCallback; holds its reason.
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
