/*
 * Immutable style model for a filter pill that stores eight colour and icon strings, one for each
 * of the normal and selected states, and returns them through the FilterPillStyle getters without
 * conversion or defaults. Every value is fixed at construction, so one instance describes one pill
 * look for its whole lifetime. The @Model annotation marks the class for the commons serialization
 * layer.
 */
package com.quanerex.android.discovery.dtos.filterlist;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPillStyle;

@Model
public final class FilterPillDiscoveryStyle implements FilterPillStyle {
    private final String background;
    private final String leftIcon;
    private final String rightIcon;
    private final String selectedBackground;
    private final String selectedLeftIcon;
    private final String selectedRightIcon;
    private final String selectedTextColor;
    private final String textColor;

    /**
     * Arguments come in normal/selected pairs (background, text colour, left icon, right icon), so
     * swapping two adjacent strings still compiles but mixes up the two states.
     */
    public FilterPillDiscoveryStyle(String background, String selectedBackground, String textColor, String selectedTextColor, String leftIcon, String selectedLeftIcon, String rightIcon, String selectedRightIcon) {
        this.background = background;
        this.selectedBackground = selectedBackground;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.leftIcon = leftIcon;
        this.selectedLeftIcon = selectedLeftIcon;
        this.rightIcon = rightIcon;
        this.selectedRightIcon = selectedRightIcon;
    }

    @Override
    public String backgroundColor() {
        return this.background;
    }

    @Override
    public String leftIcon() {
        return this.leftIcon;
    }

    @Override
    public String rightIcon() {
        return this.rightIcon;
    }

    @Override
    public String selectedBackgroundColor() {
        return this.selectedBackground;
    }

    @Override
    public String selectedLeftIcon() {
        return this.selectedLeftIcon;
    }

    @Override
    public String selectedRightIcon() {
        return this.selectedRightIcon;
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
