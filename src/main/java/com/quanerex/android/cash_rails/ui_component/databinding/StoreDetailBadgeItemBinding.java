/*
 * Wraps the badge item layout: a root ConstraintLayout and the one AndesBadgePill inside it.
 * Callers either inflate a fresh detached tree or bind an existing view, then reach the pill
 * through the pill field and the root through getRoot.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class StoreDetailBadgeItemBinding implements ViewBinding {
    public final AndesBadgePill pill;
    public final ConstraintLayout rootView;

    private StoreDetailBadgeItemBinding(ConstraintLayout constraintLayout, AndesBadgePill andesBadgePill) {
        this.rootView = constraintLayout;
        this.pill = andesBadgePill;
    }

    public static StoreDetailBadgeItemBinding bind(View view) {
        int i = ResourceIds.andes_badge_pill_type_flow;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
        if (andesBadgePill != null) {
            return new StoreDetailBadgeItemBinding((ConstraintLayout) view, andesBadgePill);
        }
        // Reached only when no child with that id exists under the view; the exception text
        // carries the id's resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreDetailBadgeItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the new root unattached, leaving the
        // caller to add it.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_badge_item, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
