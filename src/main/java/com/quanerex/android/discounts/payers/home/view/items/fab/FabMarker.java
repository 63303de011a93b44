package com.quanerex.android.discounts.payers.home.view.items.fab;

/**
 * Marker interface.
 */
public interface FabMarker {
}
