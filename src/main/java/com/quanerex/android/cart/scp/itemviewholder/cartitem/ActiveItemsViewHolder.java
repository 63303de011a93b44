/*
 * Binds cards in the active list, as opposed to saved for later. Each card reports position 1,
 * returns false from isSavedForLater and creates ActiveItemsEvent for its actions. Binding the
 * action link may show a tooltip popup below the link text. The popup appears only when the
 * adapter allows tooltips and the default preferences do not record that the user closed it.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanerex.android.cart.manager.CartManager;
import com.quanerex.android.cart.manager.CartPreferencesHelper;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.layout.R;
import com.quanerex.android.cart.scp.base.events.ActiveItemsEvent;
import com.quanerex.android.cart.scp.base.events.ItemActionEvent;
import com.quanerex.android.cart.scp.itemviewholder.CartItemViewHolder;

public class ActiveItemsViewHolder extends CartItemViewHolder {
    /**
     * Always the ActiveItemsAdapter, which bindActionLink casts to read showTooltip.
     */
    public final CartItemCallback actionListener;

    public ActiveItemsViewHolder(View itemView, CartItemCallback actionListener) {
        super(itemView);
        this.actionListener = actionListener;
    }

    @Override
    public final void bindActionLink(TextView actionText, final Action action) {
        if (((ActiveItemsAdapter) this.actionListener).showTooltip) {
            CartPreferencesHelper helper = CartManager.instance.helper;
            // Without a preferences helper on the CartManager instance, no tooltip is shown.
            boolean showTooltip = false;
            if (helper != null) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(helper.context);
                boolean closed = false;
                // A missing key counts as not closed, so a first-time user sees the tooltip.
                if (preferences.contains("closed_more_seller_items_tooltip")) {
                    closed = preferences.getBoolean("closed_more_seller_items_tooltip", false);
                }
                showTooltip = !closed;
            }
            if (showTooltip) {
                View popupContent = View.inflate(actionText.getContext(), R.layout.cart_tooltip_secondary_action, null);
                ((TextView) popupContent.findViewById(R.id.cart_tooltip_text)).setText(action.getTooltip().getText());
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and true makes the
                // popup focusable.
                PopupWindow popupWindow = new PopupWindow(popupContent, -1, -2, true);
                popupWindow.showAsDropDown(actionText);
                ((ImageView) popupContent.findViewById(R.id.cart_tooltip_close)).setOnClickListener(new TooltipCloseListener(popupWindow, 0));
            }
        }
    }

    @Override
    public final int getItemPosition() {
        return 1;
    }

    @Override
    public final boolean isSavedForLater() {
        return false;
    }

    @Override
    public final ItemActionEvent createActionEvent() {
        return new ActiveItemsEvent();
    }
}
