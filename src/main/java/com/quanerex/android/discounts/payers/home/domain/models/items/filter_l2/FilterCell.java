/*
 * Represents one selectable filter cell: title, icon, tag/value pair, style, type, optional
 * view-more modal, hidden filters and tracking. The selection flag is the only mutable field,
 * changed through setSelected or setSelectedStatus, which both write it. getFilterTracking builds
 * the component's tracking payload from the trackeables held by the tracking object. Equality
 * compares selection, title, image, tag, value and modal, and hashCode uses those same fields
 * minus the modal.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.home.domain.response.items.filters.FilterCellStyleResponse;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.Trackeable;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterType;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellInterface;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle;

import j$.util.Objects;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Model
public class FilterCell implements FilterCellInterface {

    private final String title;
    private final String mainImage;
    private final String tag;
    private final String value;
    private final Tracking tracking;
    private final JsonObject hiddenFilters;
    private final FilterViewMoreModal modal;
    private final FilterType filterType;
    private final FilterCellStyleResponse style;

    /**
     * This field is part of both equals and hashCode, so changing it changes the cell's hash. A
     * cell held in a hash-based collection should not be toggled while it is there.
     */
    private boolean selected;

    public FilterCell(final String title, final String mainImage, final boolean selected, final String tag,
            final String value, final FilterCellStyleResponse style, final FilterType filterType, final FilterViewMoreModal modal, final JsonObject hiddenFilters,
            final Tracking tracking) {
        this.title = title;
        this.mainImage = mainImage;
        this.selected = selected;
        this.tag = tag;
        this.value = value;
        this.style = style;
        this.tracking = tracking;
        this.hiddenFilters = hiddenFilters;
        this.filterType = filterType;
        this.modal = modal;
    }

    @NotNull
    @Override
    public FilterCellStyle filterStyle() {
        // A FilterCellStyleResponse is returned where a FilterCellStyle is declared, so the
        // response type must be assignable to that interface.
        return style;
    }

    @NotNull
    @Override
    public String cellIcon() {
        return mainImage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FilterCell filterCell = (FilterCell) o;
        // The cells are unequal if selection or any of the five listed fields differs. Style,
        // type, tracking and hidden filters are ignored.
        return selected != filterCell.selected ||
                !Objects.equals(title, filterCell.title) ||
                !Objects.equals(mainImage, filterCell.mainImage) ||
                !Objects.equals(tag, filterCell.tag) ||
                !Objects.equals(value, filterCell.value) ||
                !Objects.equals(modal, filterCell.modal) ? false : true;
    }

    @Override
    public FilterTracking getFilterTracking() {
        Map<String, Object> eventData = null;
        String tag = null;
        // Each pass overwrites both values, so only the last trackeable counts. With two
        // trackeables, for example, only the second one's event data and id are used.
        for (final Trackeable trackeable : tracking.getTrackeable()) {
            eventData = trackeable.getTracking().getEventData();
            tag = trackeable.getTracking().getTrackingId();
        }
        // Returns null when there are no trackeables, when the last one's event data is null or
        // empty, or when its tracking id is null.
        if (eventData != null && !eventData.isEmpty() && tag != null) {
            return new FilterTracking(tag, eventData);
        }
        return null;
    }

    public JsonObject getHiddenFilters() {
        return hiddenFilters;
    }

    @Override
    public FilterViewMoreModal getModal() {
        return modal;
    }

    public Tracking getTracking() {
        return tracking;
    }

    @NonNull
    @Override
    public FilterType getType() {
        return filterType;
    }

    @Override
    public int hashCode() {
        // Leaves out the modal, which equals does compare. This stays consistent, because cells
        // that are equal still share all five hashed fields.
        return Objects.hash(title, mainImage, selected, tag, value);
    }

    @Override
    public boolean selected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setSelectedStatus(final boolean isSelected) {
        // Writes the same field as setSelected. This is the version required by
        // FilterCellInterface.
        this.selected = isSelected;
    }

    @NotNull
    @Override
    public String tag() {
        return tag;
    }

    @NotNull
    @Override
    public String title() {
        return title;
    }

    @NotNull
    @Override
    public String value() {
        return value;
    }
}
