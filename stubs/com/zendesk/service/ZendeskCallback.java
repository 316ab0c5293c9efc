// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// Receives the result of a Zendesk call, or the error the stand-in reports because no Zendesk service is reachable.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
