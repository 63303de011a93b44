/*
 * Immutable serializable model of three strings, id, title and content, read through getters. The
 * constructor passes all three with their names to h1.x before assigning them once.
 */
package com.quanerex.android.pricing_ui.model;

import com.bbpos.bbdevice.h1;

import java.io.Serializable;

public final class Tooltip implements Serializable {
    private final String content;
    private final String id;
    private final String title;

    public Tooltip(String id, String title, String content) {
        h1.x(id, "id", title, "title", content, "content");
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
