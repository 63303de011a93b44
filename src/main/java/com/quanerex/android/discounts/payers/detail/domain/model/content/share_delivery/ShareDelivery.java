/*
 * Immutable section content with a title, a subtitle and a DetailAction; equality and hashing use
 * all three, while isValid looks only at the title.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.share_delivery;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction;

@Model
public class ShareDelivery implements SectionContent {

    /**
     * Multiplier for the rolling hash in hashCode, the same 31 the sibling models write inline.
     */
    private static final int HASH_NUMBER = 31;

    private final String title;

    private final String subtitle;

    private final DetailAction action;

    public ShareDelivery(String title, String subtitle, DetailAction action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public final DetailAction getAction() {
        return action;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and unlike the sibling models it accepts subclasses;
        // because equals is final, both sides of a comparison run this same code, so the result is
        // symmetric.
        if (!(o instanceof ShareDelivery)) {
            return false;
        }

        ShareDelivery that = (ShareDelivery) o;

        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        // Action equality rests on DetailAction.equals; a null action matches only another null
        // action.
        return action != null ? action.equals(that.action) : that.action == null;
    }

    @Override public final int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = HASH_NUMBER * result + (subtitle != null ? subtitle.hashCode() : 0);
        return HASH_NUMBER * result + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final boolean isValid() {
        // Only a non-empty title is required, so title "Share" with a null subtitle and a null
        // action is still valid.
        return title != null && !title.isEmpty();
    }
}
