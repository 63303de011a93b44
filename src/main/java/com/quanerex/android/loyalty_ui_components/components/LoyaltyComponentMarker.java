package com.quanerex.android.loyalty_ui_components.components;

/**
 * Marker interface to group loyalty component models
 */
public interface LoyaltyComponentMarker {
}
