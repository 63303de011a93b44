/*
 * Declares the two calls, reset and initialize, that each implementer supplies.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

public interface AnimationController {

    void reset();

    void initialize();
}
