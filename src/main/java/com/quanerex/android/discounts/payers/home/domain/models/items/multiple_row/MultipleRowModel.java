/*
 * Models a home-list section showing several rows of cards under a title, label and link, with
 * tracking, all fixed at construction. Unlike the other section models here, equality and hashing
 * include tracking, and isValid also requires a title.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.multiple_row;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import java.util.List;

@Model
public class MultipleRowModel extends ItemModel {

    private final String title;
    private final String label;
    private final String link;
    private final List<HybridRowModel> cards;
    private final Tracking tracking;

    public MultipleRowModel (String id, SectionFormat sectionFormat, String title, String label, String link,
                             List<HybridRowModel> rowsModels, Tracking tracking){
        super(id, sectionFormat);
        this.title = title;
        this.label = label;
        this.link = link;
        // The rowsModels argument is stored as cards and returned by getCards.
        this.cards = rowsModels;
        this.tracking = tracking;
    }

    public void appendFragment(String fragment) {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof allows subclass instances to compare equal. The id and sectionFormat from
        // ItemModel are not compared.
        if(!(obj instanceof MultipleRowModel) )return false;
        MultipleRowModel multipleRowModel = (MultipleRowModel) obj;

        if(this.title != null ? !this.title.equals(multipleRowModel.title) : multipleRowModel.title != null) return false;
        if(this.label != null ? !this.label.equals(multipleRowModel.label): multipleRowModel.label != null) return false;
        if(this.link != null ? !this.link.equals(multipleRowModel.link): multipleRowModel.link != null) return false;
        if(this.cards != null ? !this.cards.equals(multipleRowModel.cards): multipleRowModel.cards != null) return false;
        // Tracking takes part in equality here, so two sections with identical content but
        // different tracking are not equal.
        return this.tracking != null ? this.tracking.equals(multipleRowModel.tracking) : multipleRowModel.tracking == null;

    }

    @Override
    public int hashCode() {
        int result = this.title != null ? this.title.hashCode() : 0;
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        result = 31 * result + (this.link != null ? this.link.hashCode() : 0);
        result = 31 * result + (this.cards != null ? this.cards.hashCode() : 0);
        // Covers the same five fields as equals, tracking included, so equal models hash alike.
        result = 31 * result + (this.tracking != null ? this.tracking.hashCode() : 0);
        return result;
    }

    @Override
    public int getItemType() {
        // This is the ordinal of MULTIPLE_ROW, so it changes if the ItemType constants are
        // reordered.
        return ItemType.MULTIPLE_ROW.ordinal();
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
        // Rows are not validated one by one. A non-null title with a single row in any state
        // passes, while a null title returns false whatever the rows.
        return title != null && cards != null && !cards.isEmpty();
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    public String getTitle() {
        return title;
    }
}
