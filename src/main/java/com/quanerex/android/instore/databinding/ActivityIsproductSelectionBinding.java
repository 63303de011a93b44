/*
 * Turns the product-selection layout into typed view references. inflate feeds bind a layout
 * inflated with no parent. bind looks up the list, the scroll container and the toolbar in that
 * order and, once all three are found, casts the root to CoordinatorLayout for the private
 * constructor. A missing child raises a NullPointerException naming its id.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;

public final class ActivityIsproductSelectionBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AndesList list;

    public final ISHeader toolbar;

    private ActivityIsproductSelectionBinding(CoordinatorLayout rootView, AndesList andesList, NestedScrollView nestedScrollView, ISHeader iSHeader) {
        this.rootView = rootView;
        this.list = andesList;
        this.toolbar = iSHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityIsproductSelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceLayouts.instore_activity_isproduct_selection, null, false));
    }

    public static ActivityIsproductSelectionBinding bind(View rootView2) {
        // id always holds the last looked-up view, so the error names the missing one
        int id = ResourceIds.ins_list;
        AndesList list = (AndesList) ViewBindings.findChildViewById(rootView2, id);
        if (list != null) {
            id = ResourceIds.ins_scroll;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView2, id);
            if (scroll != null) {
                id = ResourceIds.toolbar;
                ISHeader toolbar = (ISHeader) ViewBindings.findChildViewById(rootView2, id);
                if (toolbar != null) {
                    // The cast is inline and comes last, so a root that is not a CoordinatorLayout
                    // throws ClassCastException only after all three lookups succeed.
                    return new ActivityIsproductSelectionBinding((CoordinatorLayout) rootView2, list, scroll, toolbar);
                }
            }
        }
        // Example: ins_list is found but ins_scroll is not, so id holds ins_scroll and the message
        // names it; the toolbar is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
