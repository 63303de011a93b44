/*
 * Models a home-list section of recently viewed items. Title, label, link, row cards and tracking
 * are fixed at construction, and offset is the only mutable field. Equality and hashing use title,
 * label, link and cards only, and isValid judges the section from its card list.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_last_viewed;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import java.util.List;

@Model
public class HybridLastItemViewedItem extends ItemModel {

    private final String title;
    private final String label;
    private final String link;
    /**
     * Left out of equals and hashCode, so setting it never changes equality or the hash.
     */
    private int offset;
    private final List<HybridRowModel> cards;
    private final Tracking tracking;

    public HybridLastItemViewedItem(String id, SectionFormat sectionFormat, String title, String label, String link, List<HybridRowModel> cards, Tracking tracking) {
        super(id, sectionFormat);
        this.title = title;
        this.label = label;
        this.link = link;
        this.cards = cards;
        this.tracking = tracking;
    }

    public void appendFragment(String fragment) {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because classes must match exactly, a subclass instance never equals this class. Fields
        // are read through getters on both sides, so a subclass that overrides them changes what
        // is compared.
        if (obj != null && getClass().equals(obj.getClass())) {
            HybridLastItemViewedItem right = (HybridLastItemViewedItem) obj;
            if (this.getTitle() != null ? !this.getTitle().equals(right.getTitle()) : right.getTitle() != null)
                return false;
            if (this.getLabel() != null ? !this.getLabel().equals(right.getLabel()) : right.getLabel() != null)
                return false;
            if (this.getLink() != null ? !this.getLink().equals(right.getLink()) : right.getLink() != null)
                return false;
            return this.getCards() == null ? right.getCards() == null : this.getCards().equals(right.getCards());
        } else return false;
    }

    @Override
    public int hashCode() {
        int result = getTitle() != null ? getTitle().hashCode() : 0;
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        // Uses the same four fields as equals, combined with multiplier 31, so equal items hash
        // alike.
        result = 31 * result + (getCards() != null ? getCards().hashCode() : 0);
        return result;
    }

    @Override
    public int getItemType() {
        // This is the ordinal of HYBRID_LAST_VIEWED, so it moves if the ItemType constants are
        // reordered.
        return ItemType.HYBRID_LAST_VIEWED.ordinal();
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public List<HybridRowModel> getCards() {
        return cards;
    }

    public boolean isValid() {
        // Only the first card's own isValid is consulted. Later cards are not checked, so
        // [validCard, invalidCard] returns true.
        return cards != null && !cards.isEmpty() && cards.get(0).isValid();
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    public String getTitle() {
        return title;
    }

    public int getOffSet() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
