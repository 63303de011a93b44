package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

/**
 * Marker for callbacks handed to the AnimationManager.
 */
public interface AnimationCallback {
}
