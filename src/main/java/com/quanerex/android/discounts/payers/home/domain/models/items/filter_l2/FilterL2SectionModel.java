/*
 * Wraps a second-level filter model as a home list section, adding an empty-filter default, a
 * style string, a separator flag and tracking. Equality and hashing depend only on the wrapped
 * FilterL2Model, so sections differing only in style, separator, default or tracking compare
 * equal. getRefreshSkeletonModel returns the section itself rather than building a separate
 * placeholder.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import j$.util.Objects;

@Model
public class FilterL2SectionModel extends ItemModel {

    private final Tracking tracking;
    private final FilterL2Model model;

    private final String defaultEmptyFilter;
    private final String style;

    private final boolean separator;

    /**
     * id and format go to ItemModel, and the remaining values are stored as given.
     */
    public FilterL2SectionModel(final String id, final SectionFormat format, final FilterL2Model model, final String defaultEmptyFilter,
            final String style, final boolean separator, final Tracking tracking) {
        super(id, format);
        this.model = model;
        this.defaultEmptyFilter = defaultEmptyFilter;
        this.style = style;
        this.separator = separator;
        this.tracking = tracking;
    }

    public void appendFragment(final String link) {
        // Not implemented
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FilterL2SectionModel that = (FilterL2SectionModel) object;
        // Objects.equals treats two null models as equal, so two sections without a model compare
        // equal.
        return Objects.equals(model, that.model);
    }

    public String getDefaultEmptyFilter() {
        return defaultEmptyFilter;
    }

    @Override
    public int getItemType() {
        // The view type is the ordinal of FILTERS_L2, which ties it to the order of the ItemType
        // constants.
        return ItemType.FILTERS_L2.ordinal();
    }

    public FilterL2Model getModel() {
        return model;
    }

    @Override
    public ItemModel getRefreshSkeletonModel() {
        // The section serves as its own refresh skeleton, so the same instance is returned.
        return this;
    }

    public String getStyle() {
        return style;
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    @Override
    public int hashCode() {
        // Hashes only the model, matching what equals compares.
        return Objects.hash(model);
    }

    public boolean isSeparator() {
        return separator;
    }
}
