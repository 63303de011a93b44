/*
 * Describes one main-action button: an id, a link, a title, event data, an image style and an
 * optional discount label. equals and hashCode cover all six fields and defer to ImageStyle and
 * DiscountLabel for their own value equality, so lists of actions compare element by element.
 */
package com.quanerex.android.wallet.home.sections.mainactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class Action {

    /**
     * Multiplier that folds each field's hash into the running result.
     */
    private static final int HASH_NUMBER = 31;

    public String id;

    public String link;

    public String title;

    public Map eventData;

    public ImageStyle imageStyle;

    public DiscountLabel label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals an Action.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Action action = (Action) obj;

        if (id != null ? !id.equals(action.id) : action.id != null) {
            return false;
        }
        if (link != null ? !link.equals(action.link) : action.link != null) {
            return false;
        }
        if (title != null ? !title.equals(action.title) : action.title != null) {
            return false;
        }
        if (imageStyle != null ? !imageStyle.equals(action.imageStyle) : action.imageStyle != null) {
            return false;
        }
        if (label != null ? !label.equals(action.label) : action.label != null) {
            return false;
        }
        return eventData != null ? eventData.equals(action.eventData) : action.eventData == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them; with all fields null the
        // hash is 0, and with only id set it is id.hashCode() * 31^5, that is times 28629151,
        // wrapping on overflow.
        int result = id != null ? id.hashCode() : 0;
        result = HASH_NUMBER * result + (link != null ? link.hashCode() : 0);
        result = HASH_NUMBER * result + (title != null ? title.hashCode() : 0);
        result = HASH_NUMBER * result + (imageStyle != null ? imageStyle.hashCode() : 0);
        result = HASH_NUMBER * result + (label != null ? label.hashCode() : 0);
        result = HASH_NUMBER * result + (eventData != null ? eventData.hashCode() : 0);
        return result;
    }
}
