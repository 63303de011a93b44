/*
 * Adapts a header-type FilterModalModel to the FilterSection contract. Only the title is read from
 * the model; every other accessor returns a fixed value, so a header section has no subtitle,
 * button title, filters or footer.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.presenter;

import com.quanerex.android.discounts.payers.home.domain.models.items.filters.SubFilterHeader;
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection;
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SubFilterFooter;
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterHeaderPresenter implements FilterSection {
    public final FilterModalModel model;

    public FilterHeaderPresenter(FilterModalModel model) {
        this.model = model;
    }

    @Override
    public String title() {
        // The model must be a SubFilterHeader; any other FilterModalModel throws
        // ClassCastException here.
        return ((SubFilterHeader) model).getTitle();
    }

    @Override
    public String subTitle() {
        return null;
    }

    @Override
    public String buttonTitle() {
        return null;
    }

    @Override
    public String type() {
        // Fixed type tag, letting consumers tell header sections from other FilterSection kinds.
        return "HEADER";
    }

    @Override
    public List filters() {
        // Returns an empty list rather than null, so callers can iterate without a null check.
        return CollectionsKt.emptyList();
    }

    @Override
    public SubFilterFooter footer() {
        return null;
    }
}
