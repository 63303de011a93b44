/*
 * Describes a home-list section showing a row of filter pills, with pill models and tracking on
 * top of the id and format kept by ItemModel. Equality rests on the pills alone.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.filters;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import j$.util.Objects;

import java.util.List;

@Model
public class FilterSectionModel extends ItemModel {

    private final List<FilterPillModel> filterPillModels;
    private final Tracking tracking;

    public FilterSectionModel(String id,
                              SectionFormat sectionFormat,
                              List<FilterPillModel> filterPillModels,
                              Tracking tracking) {
        super(id, sectionFormat);

        this.filterPillModels = filterPillModels;
        this.tracking = tracking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // FilterSectionModel. Only the pill list is compared, so sections that differ in id,
        // format or tracking still count as equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        FilterSectionModel that = (FilterSectionModel) obj;
        return Objects.equals(filterPillModels, that.filterPillModels);
    }

    public void appendFragment(String fragment) {

    }

    public List<FilterPillModel> getFilterPillModels() {
        return filterPillModels;
    }

    @Override
    public int getItemType() {
        // The view type is the enum ordinal, so reordering the ItemType constants changes this
        // number.
        return ItemType.FILTERS.ordinal();
    }

    @Override
    public ItemModel getRefreshSkeletonModel() {
        // Builds a new instance from the same four values, so the copy equals this one.
        return new FilterSectionModel(id, sectionFormat, filterPillModels, tracking);
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    @Override
    public int hashCode() {
        // Hashes only filterPillModels, matching equals, so equal sections share a hash.
        return Objects.hash(filterPillModels);
    }
}
