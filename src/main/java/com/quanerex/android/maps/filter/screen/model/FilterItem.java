/*
 * Holds one filter option with an id and a display name. Each item starts unselected and enabled,
 * and only its name, enabled state and selected state can be read.
 */
package com.quanerex.android.maps.filter.screen.model;

public final class FilterItem {

    private final String id;
    private final String name;
    private boolean selected;
    private boolean enabled;

    public FilterItem(String id, String name) {
        this.id = id;
        this.name = name;
        selected = false;
        enabled = true;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isSelected() {
        return selected;
    }
}
