/*
 * Wraps an inflated hierarchy in a holder that exposes its root and a required AndesBottomSheet
 * child, which bind finds by id.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class BottomSheetBinding implements ViewBinding {
    public final View root;
    public final AndesBottomSheet bottomSheet;

    private BottomSheetBinding(View root, AndesBottomSheet bottomSheet) {
        this.root = root;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * Returns a binding only when a view with the andesId resource id is found. Otherwise it
     * throws NullPointerException naming that id, and a view of another type under that id causes
     * ClassCastException instead.
     */
    public static BottomSheetBinding bind(View rootView) {
        int id;
        id = ResourceIds.andesId;
        AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet != null) {
            return new BottomSheetBinding(rootView, bottomSheet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
