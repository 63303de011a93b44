/*
 * Immutable holder for four StreamEvents, for show, pull, print and user metadata, exposed only
 * through getters.
 */
package com.quanerex.android.wallet.home.tracking.model;

public class HomeTrackingEvents {

    /**
     * The constructor does not check its arguments, so any of the four StreamEvents may be null.
     */
    private final StreamEvent show;

    private final StreamEvent pull;

    private final StreamEvent print;

    private final StreamEvent metadataUser;

    public HomeTrackingEvents(final StreamEvent show, final StreamEvent pull, final StreamEvent print, final StreamEvent metadataUser) {
        this.show = show;
        this.pull = pull;
        this.print = print;
        this.metadataUser = metadataUser;
    }

    public final StreamEvent getMetadataUser() {
        return this.metadataUser;
    }

    public final StreamEvent getPrint() {
        return this.print;
    }

    public final StreamEvent getPull() {
        return this.pull;
    }

    public final StreamEvent getShow() {
        return this.show;
    }
}
