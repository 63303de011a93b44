/*
 * Binds a bottom-sheet layout whose ConstraintLayout root holds a RecyclerView action list.
 * inflate creates it detached, and bind returns a binding exposing the list and the root, or
 * throws a NullPointerException naming the list's id if the list is missing.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinHubBottomSheetBinding implements ViewBinding {
    public final RecyclerView actionList;
    public final ConstraintLayout root;

    private DebinHubBottomSheetBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.actionList = recyclerView;
    }

    /**
     * A single lookup is followed by the root cast, so a missing list is reported before a wrong
     * root type; bind attaches no adapter to the list.
     */
    public static DebinHubBottomSheetBinding bind(View view) {
        int id = MoneyInViewIds.action_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new DebinHubBottomSheetBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent and no attach, the caller must add getRoot() to a hierarchy.
     */
    public static DebinHubBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_debin_hub_bottom_sheet, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
