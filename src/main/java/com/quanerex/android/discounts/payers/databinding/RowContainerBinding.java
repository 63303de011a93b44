/*
 * Wraps an inflated view and resolves its single LinearLayout row container, so callers reach that
 * container through a typed field next to the root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;

public final class RowContainerBinding implements ViewBinding {

    public final View root;
    public final LinearLayout rowContainer;

    private RowContainerBinding(View root, LinearLayout rowContainer) {
        this.root = root;
        this.rowContainer = rowContainer;
    }

    public static RowContainerBinding bind(View view) {
        // The lookup skips the root itself: a view whose own id is row_container but which has no
        // descendant with that id still fails with NullPointerException.
        int id = PayersViewIds.row_container;
        LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (rowContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new RowContainerBinding(view, rowContainer);
    }

    @Override
    public View getRoot() { return root; }
}
