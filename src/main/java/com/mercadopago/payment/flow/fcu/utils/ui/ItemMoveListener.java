/*
 * Receives the from and to adapter positions of a dragged item; ItemTouchCallback calls it for
 * each move.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

public interface ItemMoveListener {

    public void onItemMove(int fromPosition, int toPosition);
}
