/*
 * Immutable serializable card model implementing Card2, with ten fields assigned once in the
 * constructor and read through getters. getId, getStyle and getType satisfy Card2. The remaining
 * getters expose the card's text, its optional parts and its footer.
 */
package com.quanerex.android.pricing_ui.model;

import com.google.android.play.core.review.b;
import com.quanerex.android.pricing_ui.model.badge.Badge;
import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail;

import java.io.Serializable;

public final class SimpleCard implements Card2, Serializable {
    private final Action action;
    private final Badge badge;
    private final String description;
    private final Part footer;
    private final String id;
    private final String style;
    private final Thumbnail thumbnail;
    private final String title;
    private final Tooltip tooltip;
    private final String type;

    public SimpleCard(String id, String type, String str, String title, String description, Thumbnail thumbnail, Badge badge, Tooltip tooltip, Action action, Part part) {
        // Only id, type, title and description are handed to b.z, each followed by its name.
        // Style, thumbnail, badge, tooltip, action and the footer part are assigned without
        // passing through that call.
        b.z(id, "id", type, "type", title, "title", description, "description");
        this.id = id;
        this.type = type;
        // The third constructor argument, named str, becomes the style returned by getStyle.
        this.style = str;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.tooltip = tooltip;
        this.action = action;
        // The last argument, named part, is stored as footer and returned by getFooter.
        this.footer = part;
    }

    public final Action getAction() {
        return this.action;
    }

    public final Badge getBadge() {
        return this.badge;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Part getFooter() {
        return this.footer;
    }

    @Override // com.quanerex.android.pricing_ui.model.Card2
    public String getId() {
        return this.id;
    }

    @Override // com.quanerex.android.pricing_ui.model.Card2
    public String getStyle() {
        return this.style;
    }

    public final Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Tooltip getTooltip() {
        return this.tooltip;
    }

    @Override // com.quanerex.android.pricing_ui.model.Card2
    public String getType() {
        return this.type;
    }
}
