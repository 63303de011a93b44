/*
 * Immutable style model for a filter cell: six colour and icon strings are set once in the
 * constructor and returned unchanged by the FilterCellStyle getters. Five values have no field at
 * all: borderColor, borderWidth, their selected counterparts and selectedMainImage are final and
 * return null, so this style never supplies a border or a selected main image. The @Model
 * annotation marks the class for the commons serialization layer.
 */
package com.quanerex.android.discovery.dtos.filterlist;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle;

@Model
public final class FilterCellDiscoveryStyle implements FilterCellStyle {
    private final String background;
    private final String icon;
    private final String selectedBackground;
    private final String selectedIcon;
    private final String selectedTextColor;
    private final String textColor;

    /**
     * Parameter order differs from the field order: callers pass background, icon, selected
     * background, selected icon, selected text colour and only then text colour.
     */
    public FilterCellDiscoveryStyle(String background, String icon, String selectedBackground, String selectedIcon, String selectedTextColor, String textColor) {
        this.background = background;
        this.icon = icon;
        this.selectedBackground = selectedBackground;
        this.selectedIcon = selectedIcon;
        this.selectedTextColor = selectedTextColor;
        this.textColor = textColor;
    }

    @Override
    public String background() {
        return this.background;
    }

    @Override
    public final String borderColor() {
        return null;
    }

    @Override
    public final Float borderWidth() {
        return null;
    }

    @Override
    public String icon() {
        return this.icon;
    }

    @Override
    public String selectedBackground() {
        return this.selectedBackground;
    }

    @Override
    public final String selectedBorderColor() {
        return null;
    }

    @Override
    public final Float selectedBorderWidth() {
        return null;
    }

    @Override
    public String selectedIcon() {
        return this.selectedIcon;
    }

    @Override
    public final String selectedMainImage() {
        return null;
    }

    @Override
    public String selectedTextColor() {
        return this.selectedTextColor;
    }

    @Override
    public String textColor() {
        return this.textColor;
    }
}
