/*
 * Maps an inflated amount summary layout onto typed fields for its title, money amount, divider
 * and LinearLayout container. inflate creates the tree detached from any parent and hands it to
 * bind. bind checks the four children in the order divider, amount, container, title, and throws
 * on the first one that is absent. The resulting object only holds those references plus the root
 * returned by getRoot.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class AmountInfoViewBinding implements androidx.viewbinding.ViewBinding {
    public final AndesMoneyAmount amount;
    public final LinearLayout container;
    public final View divider;
    public final ConstraintLayout rootView;
    public final AndesTextView title;

    private AmountInfoViewBinding(ConstraintLayout rootView, View divider, AndesMoneyAmount amount, LinearLayout container, AndesTextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.amount = amount;
        this.container = container;
        this.title = title;
    }

    public static AmountInfoViewBinding bind(View view) {
        int id = R.id.billpayments_accordion_group_divider;
        // divider is fetched as a plain View, so a view of any type carrying this id passes,
        // unlike the typed casts below.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.billpayments_amount_info_amount;
            AndesMoneyAmount amount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
            if (amount != null) {
                id = R.id.billpayments_amount_info_list_container;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = R.id.billpayments_amount_info_title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new AmountInfoViewBinding((ConstraintLayout) view, divider, amount, container, title);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names that child, for example
        // billpayments_amount_info_list_container when the container is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmountInfoViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, and the root's layout_
        // attributes are not applied; the caller must add getRoot to a parent itself.
        View view = inflater.inflate(LayoutIds.billpayments_amount_info_view, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
