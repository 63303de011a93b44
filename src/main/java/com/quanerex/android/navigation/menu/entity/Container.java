/*
 * Serializable container model with defaults for id, alignment, scrolling, color, elevation and
 * height percentage, plus an enum that maps alignment strings.
 */
package com.quanerex.android.navigation.menu.entity;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class Container {
    /**
     * Defaults to -1, the same default Section.containerId uses.
     */
    private long id = -1;
    private String alignment = null;
    private boolean scrollable = false;
    private String backgroundColor = null;
    private boolean enabled = true;
    private int elevation = 0;
    private int maxHeightPercentage = 0;

    @Model
    public enum Alignment {
        PARENT_TOP("parent_top"),
        TOP("top"),
        BOTTOM("bottom"),
        PARENT_BOTTOM("parent_bottom");

        final String alignment;

        Alignment(final String alignment) {
            this.alignment = alignment;
        }

        /**
         * Scans all values and compares strings exactly, so "top" gives TOP while "TOP", an
         * unknown string or null gives null.
         */
        static Alignment from(final String alignment) {
            for (final Alignment value : Alignment.values()) {
                if (value.alignment.equals(alignment)) {
                    return value;
                }
            }
            return null;
        }
    }
}
