/*
 * Immutable serializable model of three strings, id, text and link, read through getters. The
 * constructor takes them in the order id, text, link, passes each with its name to h1.x, then
 * assigns them once.
 */
package com.quanerex.android.pricing_ui.model;

import com.bbpos.bbdevice.h1;

import java.io.Serializable;

public final class Action implements Serializable {
    private final String id;
    private final String link;
    private final String text;

    public Action(String id, String text, String link) {
        h1.x(id, "id", text, "text", link, "link");
        this.id = id;
        this.text = text;
        this.link = link;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }
}
