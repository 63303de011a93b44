/*
 * Menu entry listener that passes its Action to the cart item holder held weakly by the owning
 * ActionMenuClickListener.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.MenuItem;

import com.quanerex.android.cart.manager.model.Action;

public class MenuActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final ActionMenuClickListener listener;
    public final Action action;

    public MenuActionClickListener(ActionMenuClickListener listener, Action action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        // If the holder has been collected the action is dropped, but the click is still reported
        // as handled.
        if (listener.holderRef.get() != null) {
            listener.holderRef.get().handleAction(action);
        }

        // Returning true marks the menu click as consumed.
        return true;
    }
}
