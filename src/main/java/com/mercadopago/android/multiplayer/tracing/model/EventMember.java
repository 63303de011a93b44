/*
 * Gson model of one member group: a title, a progress text and the list of members in that group.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import java.util.List;

public class EventMember {
    private String title;
    private String progress;
    private List<Member> members;

    public String getTitle() {
        return title;
    }

    public String getProgress() {
        return progress;
    }

    public List<Member> getMembers() {
        return members;
    }

}
