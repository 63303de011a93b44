/*
 * Lists two item kinds, portrait and view-more, each with a fixed integer code from getType.
 */
package com.quanerex.android.rcm.components.utils;

public enum ViewTypes {
    PORTRAIT(0),
    VIEW_MORE(1);

    private final int type;

    ViewTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
