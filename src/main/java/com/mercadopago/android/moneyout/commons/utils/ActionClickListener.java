/*
 * Click listener that forwards a tap to one of three callbacks on a menu binder, chosen by the
 * mode fixed at construction.
 */
package com.mercadopago.android.moneyout.commons.utils;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MenuItemsBinder target;

    public ActionClickListener(MenuItemsBinder menuItemsBinder, int i) {
        this.mode = i;
        this.target = menuItemsBinder;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 3 run the third item, 2 and 4 run the first, and 1 or any other value runs
        // the second; for example, mode 7 calls onSecondItemClick.
        switch (this.mode) {
            case 0:
                this.target.onThirdItemClick.invoke();
                return;
            case 1:
                this.target.onSecondItemClick.invoke();
                return;
            case 2:
                this.target.onFirstItemClick.invoke();
                return;
            case 3:
                this.target.onThirdItemClick.invoke();
                return;
            case 4:
                this.target.onFirstItemClick.invoke();
                return;
            default:
                this.target.onSecondItemClick.invoke();
                return;
        }
    }
}
