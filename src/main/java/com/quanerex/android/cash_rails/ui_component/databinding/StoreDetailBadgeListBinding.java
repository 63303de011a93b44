/*
 * Wraps the badge list layout: a root ConstraintLayout holding one RecyclerView, exposed as
 * badgeList. bind finds the list by id under the given view and throws a NullPointerException if
 * it is absent. inflate creates the layout without a parent and runs the same bind.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class StoreDetailBadgeListBinding implements ViewBinding {
    public final RecyclerView badgeList;
    public final ConstraintLayout rootView;

    private StoreDetailBadgeListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.badgeList = recyclerView;
    }

    public static StoreDetailBadgeListBinding bind(View view) {
        int i = ResourceIds.rv_badges;
        // findChildViewById returns null rather than throwing when the id is absent, so the null
        // check below decides between success and the exception.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new StoreDetailBadgeListBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreDetailBadgeListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_badge_list, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
