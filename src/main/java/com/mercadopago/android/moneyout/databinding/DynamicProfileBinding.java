/*
 * Wraps the inflated dynamic-profile layout, whose root must be a ConstraintLayout, and gives
 * typed access to its list view. inflate builds the view tree with no parent and passes it to
 * bind. bind looks up the bottom sheet and then the list by id, and throws a NullPointerException
 * naming the first id it cannot find. The object keeps only final references, and getRoot returns
 * the same root that bind was given.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DynamicProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * The bottom sheet arrives here but no field keeps it, yet bind still requires it, so a layout
     * without that id makes bind throw.
     */
    private DynamicProfileBinding(ConstraintLayout rootView, AndesBottomSheet bottomSheet, RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView2;
    }

    public static DynamicProfileBinding bind(View view) {
        AndesBottomSheet andesBottomSheet;
        RecyclerView recyclerView;
        // viewId always holds the id of the lookup in progress, so the throw below reports that
        // id; with no bottom sheet it reports bottom_sheet and the list is never searched.
        int viewId = ViewIds.bottom_sheet;
        andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, viewId);
        if (andesBottomSheet != null) {
            viewId = ViewIds.recycler;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                return new DynamicProfileBinding((ConstraintLayout) view, andesBottomSheet, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static DynamicProfileBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes become no
        // layout params and the root is added nowhere; the caller must attach getRoot itself.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_activity_dynamic_profile, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
