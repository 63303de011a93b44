/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.quanerex.android.cart.scp.base.events;

public class ShippingEvent {
}
