/*
 * Immutable serializable model of one step: an id, a thumbnail, a title and a description made of
 * a list of Part values. All four are set once in the constructor and read through getters.
 */
package com.quanerex.android.pricing_ui.model;

import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail;

import java.io.Serializable;
import java.util.List;

public final class Step implements Serializable {
    private final List<Part> description;
    private final String id;
    private final Thumbnail thumbnail;
    private final String title;

    /**
     * Unlike Action and Tooltip, this constructor makes no check call first, so any argument, null
     * included, is stored as given. The description list reference is kept as passed, not copied.
     */
    public Step(String id, Thumbnail thumbnail, String title, List<Part> description) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.title = title;
        this.description = description;
    }

    public final List<Part> getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }
}
