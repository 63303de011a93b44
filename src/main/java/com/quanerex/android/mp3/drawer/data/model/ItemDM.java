package com.quanerex.android.mp3.drawer.data.model;

/**
 * Menu item data model.
 */
public interface ItemDM {
}
