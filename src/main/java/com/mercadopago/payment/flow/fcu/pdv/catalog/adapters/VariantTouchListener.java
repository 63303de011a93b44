/*
 * Starts a drag of the row as soon as a finger goes down on its drag icon. It returns false so the
 * touch still reaches other handlers on that view.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.view.MotionEvent;
import android.view.View;

public class VariantTouchListener implements View.OnTouchListener {


    public final ProductVariantAdapter.VariantViewHolder holder;

    public VariantTouchListener(ProductVariantAdapter.VariantViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() ==
                MotionEvent.ACTION_DOWN) {
            holder.getAdapter().dragCallback.onStartDrag(holder);
        }
        return false;
    }
}
