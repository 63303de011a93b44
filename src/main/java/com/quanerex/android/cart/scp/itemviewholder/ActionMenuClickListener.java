/*
 * On click, shows a popup menu anchored to the clicked view with one entry per Action, each bound
 * to a MenuActionClickListener that sends that Action back to the cart item holder.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.quanerex.android.cart.manager.model.Action;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActionMenuClickListener implements View.OnClickListener {

    public final List<Action> actions;

    /**
     * The holder is reached only through this weak reference, so the listener does not keep it
     * alive; MenuActionClickListener reads it again when an entry is chosen.
     */
    public final WeakReference<CartItemViewHolder> holderRef;
    public final WeakReference<List<Action>> actionsRef;

    public ActionMenuClickListener(CartItemViewHolder holder, List<Action> actions) {
        this.actions = actions;

        holderRef = new WeakReference<>(holder);
        actionsRef = new WeakReference<>(actions);
    }

    @Override
    public final void onClick(View view) {

        List<Action> actions = actionsRef.get();
        CartItemViewHolder holder = holderRef.get();

        // Returns without a menu when the holder has been collected or the list is null or empty.
        if (actions == null || holder == null || actions.isEmpty()) {
            return;
        }

        PopupMenu menu = new PopupMenu(view.getContext(), view);

        MenuBuilder menuShell = menu.a_4;

        // Entries are added in list order, each paired with its own action and with this listener,
        // which gives the entry access to holderRef.
        for (Action action : actions) {
            menuShell.a(0, 0, 0, action.getLabel()).p = new MenuActionClickListener(this, action);
        }

        // Shows the popup anchored to the clicked view
        MenuPopupHelper menuHelper = menu.c;
        menuHelper.g = 5;

        if (!menuHelper.b()) {
            if (menuHelper.f == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            menuHelper.d(0, 0, false, false);
        }

    }
}
