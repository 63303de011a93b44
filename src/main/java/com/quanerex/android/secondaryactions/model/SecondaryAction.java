/*
 * Model for one secondary action entry: id, title, icon, link, an optional badge and free-form
 * event data. Fields are public as well as readable through getters. Equality and hashing cover
 * all six fields.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class SecondaryAction {

    public String id;
    public String title;
    public String icon;
    public String link;
    public SecondaryActionBadge label;
    /**
     * Raw Map; equals and hashCode delegate to the map itself, so event data compares by its
     * entries.
     */
    public Map eventData;

    /**
     * Leaves every field null.
     */
    public SecondaryAction() {
        //empty
    }

    public SecondaryAction(final String id, final String title, final String icon, final String link,
        final SecondaryActionBadge label, final Map eventData) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.link = link;
        this.label = label;
        this.eventData = eventData;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public SecondaryActionBadge getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public Map getEventData() {
        return eventData;
    }

    /**
     * Every one of the six fields must match, each null-safe; label uses SecondaryActionBadge's
     * value equality.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !getClass().equals(object.getClass())) {
            return false;
        }
        final SecondaryAction that = (SecondaryAction) object;
        return !(id != null ? !id.equals(that.id) : that.id != null)
            && !(title != null ? !title.equals(that.title) : that.title != null)
            && !(icon != null ? !icon.equals(that.icon) : that.icon != null)
            && !(link != null ? !link.equals(that.link) : that.link != null)
            && !(eventData != null ? !eventData.equals(that.eventData) : that.eventData != null)
            && !(label != null ? !label.equals(that.label) : that.label != null);
    }

    /**
     * Folds the same six fields as equals, in a different order, so equal actions still hash
     * alike. With only id "a" set, 97 is multiplied by 31 five times to 2777027647, which wraps in
     * int to -1517939649.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = (31 * result) + (title != null ? title.hashCode() : 0);
        result = (31 * result) + (icon != null ? icon.hashCode() : 0);
        result = (31 * result) + (link != null ? link.hashCode() : 0);
        result = (31 * result) + (label != null ? label.hashCode() : 0);
        result = (31 * result) + (eventData != null ? eventData.hashCode() : 0);
        return result;
    }
}
