/*
 * Immutable value pairing a link with a screen name, passed around as an event.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.event;

public class TapLinkEvent {

    private final String link;
    private final String screenName;

    public TapLinkEvent(String link, String screenName) {
        this.link = link;
        this.screenName = screenName;
    }

    public String getLink() {
        return link;
    }

    public String getScreenName() {
        return screenName;
    }
}
