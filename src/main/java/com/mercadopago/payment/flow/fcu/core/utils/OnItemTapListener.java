/*
 * Callback that receives the adapter position of a tapped item from RecyclerTouchHandler.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

public interface OnItemTapListener {

    void onItemTapped(final int itemPosition);
}
