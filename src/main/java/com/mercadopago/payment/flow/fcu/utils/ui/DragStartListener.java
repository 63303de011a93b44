/*
 * Callback given the RecyclerView holder whose drag should begin.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
