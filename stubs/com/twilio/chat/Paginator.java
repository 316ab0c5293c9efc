// Stand-in for the Twilio Chat SDK (not served by any registry here).
// One page of a list answer; holds the items it is given.
package com.twilio.chat;

import java.util.List;

public class Paginator<T> {
    private final List<T> items;

    Paginator(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}
