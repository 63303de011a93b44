/*
 * Holds the member groups and creation date that GroupalRequest passes to a group view. The
 * constructor takes them in the order paid, rejected, pending, date, and each is exposed only
 * through a getter.
 */
package com.mercadopago.android.multiplayer.tracing.model;

public class TracingMembersBody {

    private EventMember paid;
    private EventMember rejected;
    private EventMember pending;
    private String dateCreated;

    public TracingMembersBody(EventMember paid, EventMember rejected, EventMember pending, String dateCreated) {
        this.paid = paid;
        this.rejected = rejected;
        this.pending = pending;
        this.dateCreated = dateCreated;
    }

    public EventMember getPaid() {
        return paid;
    }

    public EventMember getRejected() {
        return rejected;
    }

    public EventMember getPending() {
        return pending;
    }

    public String getDateCreated() {
        return dateCreated;
    }
}
