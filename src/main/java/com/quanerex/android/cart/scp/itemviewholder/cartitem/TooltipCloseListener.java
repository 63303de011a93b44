/*
 * Dismisses a tooltip popup when clicked. With action type 0 it also stores the
 * closed_more_seller_items_tooltip flag as true in default shared preferences, and
 * ActiveItemsViewHolder checks that flag before showing the tooltip. Any other action type only
 * dismisses.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;

import com.quanerex.android.cart.manager.CartManager;
import com.quanerex.android.cart.manager.CartPreferencesHelper;

public final class TooltipCloseListener implements View.OnClickListener {
    public final int actionType;
    public final PopupWindow popupWindow;

    public TooltipCloseListener(PopupWindow popupWindow, int actionType) {
        this.actionType = actionType;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                this.popupWindow.dismiss();
                CartPreferencesHelper helper = CartManager.instance.helper;
                if (helper != null) {
                    // Locking the helper orders this edit against other code that locks the same
                    // helper; apply commits in memory and writes to disk asynchronously.
                    synchronized (helper) {
                        PreferenceManager.getDefaultSharedPreferences(helper.context).edit()
                                .putBoolean("closed_more_seller_items_tooltip", true).apply();
                    }
                }
                return;
            }
            default:
                this.popupWindow.dismiss();
                return;
        }
    }
}
