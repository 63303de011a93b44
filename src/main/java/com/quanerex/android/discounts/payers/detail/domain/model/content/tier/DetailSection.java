/*
 * Immutable section content pairing a title with a list of Tier rows; equality and hashing cover
 * both, and isValid requires a title and at least one tier.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.tier;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;

import java.util.List;

@Model
public class DetailSection implements SectionContent {

    private final String title;
    private final List<Tier> tier;

    public DetailSection(String title, List<Tier> tier) {
        this.title = title;
        this.tier = tier;
    }

    /**
     * Returns the stored list as a raw List, so callers lose the Tier element type; it is the same
     * reference the constructor received.
     */
    public final List getTier() {
        return tier;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        DetailSection other = (DetailSection) o;
        // List equality compares elements in order using Tier.equals, so the same tiers in a
        // different order make the sections unequal.
        return (title == null ? other.title == null : title.equals(other.title)) && (tier == null ? other.tier == null : tier.equals(other.tier));
    }

    @Override
    public final int hashCode() {
        int hash = (title != null ? title.hashCode() : 0);
        return 31 * hash + (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public final boolean isValid() {
        // An empty title "" passes here, unlike ScarcitySection's checks; a null or empty tier
        // list fails.
        return null != title && null != tier && !tier.isEmpty();
    }
}
