/*
 * Models a separator item for the home list with an optional label and an integer height, on top
 * of the id and format handed to ItemModel. equals and hashCode use only label and height, and
 * getTracking always returns null, so a caller reading tracking has to allow for its absence.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.separator;

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

public class SeparatorItem extends ItemModel {

    public final int height;
    public final String label;

    public SeparatorItem(String id, SectionFormat format, String label, int height) {
        super(id, format);
        this.label = label;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SeparatorItem other = (SeparatorItem) obj;
        String label = this.label;
        if (label == null ? other.label != null : !label.equals(other.label)) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        // The label hash, or 0 for a null label, times 31 plus the height; a null label with
        // height 8 gives 0*31 + 8 = 8.
        return ((label != null ? label.hashCode() : 0) * 31) + this.height;
    }

    @Override
    public final int getItemType() {
        return ItemType.SEPARATOR.ordinal();
    }

    @Override
    public final Tracking getTracking() {
        return null;
    }
}
