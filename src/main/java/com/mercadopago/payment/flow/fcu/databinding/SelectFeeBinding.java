/*
 * Binds the fee selection layout, whose root is a NestedScrollView holding a body layout, a
 * more-info button and a recycler list. inflate builds it without a parent. bind checks the three
 * ids in order, returning a binding or throwing with the first id not found.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class SelectFeeBinding implements ViewBinding {
    public final NestedScrollView root;
    public final AndesButton moreInfo;

    public final RecyclerView recyclerView;

    /**
     * The same NestedScrollView is passed as both the root and the scroll view argument, since the
     * scroll view is the layout root itself.
     */
    private SelectFeeBinding(NestedScrollView rootView, LinearLayout linearLayout, AndesButton andesButton, NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.root = rootView;
        this.moreInfo = andesButton;
        this.recyclerView = recyclerView;
    }

    public static SelectFeeBinding bind(View rootView) {
        int viewId = FcuViewIds.constraint_body;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (linearLayout != null) {
            viewId = FcuViewIds.more_info;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, viewId);
            if (andesButton != null) {
                // The cast comes after two lookups, so a wrong root type surfaces only once
                // constraint_body and more_info are found.
                NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                viewId = FcuViewIds.settings_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (recyclerView != null) {
                    return new SelectFeeBinding(nestedScrollView, linearLayout, andesButton, nestedScrollView, recyclerView);
                }
            }
        }
        // For example, with both earlier views present but no settings_recycler_view, viewId still
        // holds that id here and the message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectFeeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.activity_select_fee, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
