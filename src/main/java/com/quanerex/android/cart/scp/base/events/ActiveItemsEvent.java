/*
 * Subtype of ItemActionEvent that adds no fields or behaviour of its own.
 */
package com.quanerex.android.cart.scp.base.events;

public class ActiveItemsEvent extends ItemActionEvent {
}
