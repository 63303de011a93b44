/*
 * Serializable model of a button with an id, title, link, icon, accessibility text, optional
 * style, badge flag and event data. Several constructors fill different subsets of these fields.
 * Equality and hash code rest on the id alone.
 */
package com.quanerex.android.wallet.home.loading;

import com.quanerex.android.commons.serialization.annotations.Model;

import j$.util.Objects;

import java.util.Map;

@Model
public class Button {

    public String id;
    public String title;
    public String link;
    public String icon;
    public String accessibilityText;
    public HeaderButtonStyle buttonStyle;
    /**
     * Defaults to false, and only constructors that do not take hasBadge keep that default. Those
     * that do take it store the given value, null included.
     */
    public Boolean hasBadge = false;
    public Map eventData;

    public Button(String id, String title, String link, String icon, String accessibilityText, Boolean hasBadge) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.icon = icon;
        this.accessibilityText = accessibilityText;
        this.hasBadge = hasBadge;
    }

    public Button(String id, String title, String link, String icon,
        String accessibilityText, Boolean hasBadge, Map eventData) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.icon = icon;
        this.accessibilityText = accessibilityText;
        this.hasBadge = hasBadge;
        this.eventData = eventData;
    }

    public Button(String id, String title, String link, String icon, String accessibilityText, Boolean hasBadge,
        HeaderButtonStyle buttonStyle) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.icon = icon;
        this.accessibilityText = accessibilityText;
        this.hasBadge = hasBadge;
        this.buttonStyle = buttonStyle;
    }

    /**
     * Leaves hasBadge at false and leaves the style and event data null.
     */
    public Button(String id, String title, String link, String icon, String accessibilityText) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.icon = icon;
        this.accessibilityText = accessibilityText;
    }

    /**
     * Leaves every field null except hasBadge, which stays false.
     */
    public Button() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Button that = (Button) o;
        // Only the id is compared, so buttons with different titles or links but the same id are
        // equal; two null ids are also equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone, with 0 for a null id.
        return id == null ? 0 : id.hashCode();
    }
}
