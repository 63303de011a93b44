/*
 * Binds an inflated amount widget: a badge, its containers, and the symbol, formatted amount and
 * decimals text views are resolved by id and exposed as fields next to the root. bind performs the
 * lookups one after another, descending only while each result is non-null, and constructs the
 * binding at the innermost level. The first missing view stops the chain and is reported by its
 * resource name.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView;
import com.quanerex.android.wallet.home.api.common.balance.view.BalanceTextView;

public final class AmountWidgetBinding implements ViewBinding {
    public final BadgeView badge;
    public final AndesTextView decimals;
    public final BalanceTextView formatted;
    /**
     * Holds the LinearLayout found under wallet_home_amount_widget_container_in, not the
     * ConstraintLayout that bind looks up under container_out.
     */
    public final LinearLayout innerContainer;
    public final View rootView;
    public final AndesTextView symbol;

    /**
     * Parameters come in lookup order and include two AndesTextView slots, decimals before symbol;
     * swapping those two arguments would still compile and would exchange the fields.
     */
    private AmountWidgetBinding(View view, BadgeView badgeView, LinearLayout linearLayout, ConstraintLayout constraintLayout, AndesTextView andesTextView, BalanceTextView balanceTextView, AndesTextView andesTextView2) {
        this.rootView = view;
        this.badge = badgeView;
        this.innerContainer = linearLayout;
        this.decimals = andesTextView;
        this.formatted = balanceTextView;
        this.symbol = andesTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static AmountWidgetBinding bind(View view) {
        // Each id assignment comes before its lookup, so the throw below reports the lookup that
        // failed.
        int id = WidgetIds.wallet_home_amount_widget_badge;
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, id);
        if (badgeView != null) {
            id = WidgetIds.wallet_home_amount_widget_container_in;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = WidgetIds.wallet_home_amount_widget_container_out;
                // This local's name does not match the field of the same name: the innerContainer
                // field is filled from linearLayout above.
                ConstraintLayout innerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (innerContainer != null) {
                    id = WidgetIds.wallet_home_amount_widget_decimals;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = WidgetIds.wallet_home_amount_widget_formatted;
                        BalanceTextView balanceTextView = (BalanceTextView) ViewBindings.findChildViewById(view, id);
                        if (balanceTextView != null) {
                            id = WidgetIds.wallet_home_amount_widget_symbol;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                return new AmountWidgetBinding(view, badgeView, linearLayout, innerContainer, andesTextView, balanceTextView, andesTextView2);
                            }
                        }
                    }
                }
            }
        }
        // A view with the right id but the wrong class fails earlier, at its cast, with
        // ClassCastException instead of reaching this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
