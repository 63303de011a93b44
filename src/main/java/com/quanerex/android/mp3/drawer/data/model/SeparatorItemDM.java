package com.quanerex.android.mp3.drawer.data.model;

/**
 * Marker item for a separator.
 */
public final class SeparatorItemDM implements ItemDM {

    /**
     * No instance fields are declared, so only the type marks an item as a separator.
     */
    public static final int $stable = 0;
}
