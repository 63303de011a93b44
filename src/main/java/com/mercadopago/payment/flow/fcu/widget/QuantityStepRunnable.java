/*
 * Moves a quantity selector's value one step, down in mode 0 and up in any other mode. It then
 * reports the resulting quantity to the view's change listener, if one is set. As a Runnable, it
 * can be posted to run the step later.
 */
package com.mercadopago.payment.flow.fcu.widget;

public final class QuantityStepRunnable implements Runnable {

    public final int mode;
    public final QuantitySelectorView target;

    public QuantityStepRunnable(QuantitySelectorView quantitySelectorView, int i) {
        this.mode = i;
        this.target = quantitySelectorView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                QuantitySelectorView quantitySelectorView = this.target;
                quantitySelectorView.setQuantity(quantitySelectorView.getQuantity() - 1);
                OnQuantityChangedListener onQuantityChangedListener = quantitySelectorView.onQuantityChangedListener;
                if (onQuantityChangedListener != null) {
                    // The quantity is read again rather than reusing the computed value, so the
                    // listener sees what setQuantity actually stored.
                    onQuantityChangedListener.onQuantityChanged(quantitySelectorView, quantitySelectorView.getQuantity());
                    return;
                }
                return;
            default:
                QuantitySelectorView quantitySelectorView2 = this.target;
                quantitySelectorView2.setQuantity(quantitySelectorView2.getQuantity() + 1);
                OnQuantityChangedListener onQuantityChangedListener2 = quantitySelectorView2.onQuantityChangedListener;
                if (onQuantityChangedListener2 != null) {
                    onQuantityChangedListener2.onQuantityChanged(quantitySelectorView2, quantitySelectorView2.getQuantity());
                    return;
                }
                return;
        }
    }
}
