/*
 * Runnable that applies one change to a button view, picked by the int given at construction: make
 * it clickable, hide it, or show it.
 */
package com.quanerex.android.amountscreen.presentation.commons;

import android.view.View;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment;

public final class ButtonVisibilityRunnable implements Runnable {
    public final int kind;
    public final AndesButton button;

    public ButtonVisibilityRunnable(int i, AndesButton button) {
        this.kind = i;
        this.button = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.button;
        switch (this.kind) {
            case 0:
                view.setClickable(true);
                return;
            case 1:
                int i = ConfirmButtonFragment.ANIMATION_DURATION;
                // Clears any attached animation before setting visibility. Here the value is 4
                // (View.INVISIBLE), which keeps the view's layout space.
                view.clearAnimation();
                view.setVisibility(4);
                return;
            // Every other kind shows the view with 0 (View.VISIBLE).
            default:
                int i2 = ConfirmButtonFragment.ANIMATION_DURATION;
                view.clearAnimation();
                view.setVisibility(0);
                return;
        }
    }
}
