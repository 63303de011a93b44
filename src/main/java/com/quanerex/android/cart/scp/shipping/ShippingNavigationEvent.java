/*
 * Event whose one string, target, is set in the constructor to direct navigation.
 */
package com.quanerex.android.cart.scp.shipping;

/**
 *
 * Event used to perform navigation
 *
 */
public final class ShippingNavigationEvent {
    public final String target;

    public ShippingNavigationEvent(final String target) {
        super();
        this.target = target;
    }
}
