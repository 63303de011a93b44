/*
 * A LinearLayout root holding a single required text view: bind throws a NullPointerException
 * naming the text view's id when it is absent, and inflate builds the layout with no parent before
 * binding it.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class TransfersDashboardBadgeBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView badgeText;

    private TransfersDashboardBadgeBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.badgeText = textView;
    }

    public static TransfersDashboardBadgeBinding bind(View view) {
        // The root is cast before the child lookup, so a root that is not a LinearLayout fails
        // with ClassCastException even when the text view exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = TransfersViewIds.badge_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new TransfersDashboardBadgeBinding(linearLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The result is detached from any parent; the caller adds getRoot() where it should appear.
     */
    public static TransfersDashboardBadgeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_badge, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
