/*
 * Binds a screen made of a bottom sheet and a list inside a ConstraintLayout root. inflate builds
 * the layout unattached and passes it to bind. bind requires both children by id and exposes the
 * root under two fields, root and layout.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class SemoviActivityBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    /**
     * Same instance as root, because bind passes the single cast view for both.
     */
    public final ConstraintLayout layout;
    public final RecyclerView nfcListRecyclerView;
    public final ConstraintLayout root;

    private SemoviActivityBinding(final ConstraintLayout root2, final AndesBottomSheet bottomSheet2, final RecyclerView nfcListRecyclerView2, final ConstraintLayout layout2) {
        this.root = root2;
        this.bottomSheet = bottomSheet2;
        this.nfcListRecyclerView = nfcListRecyclerView2;
        this.layout = layout2;
    }

    /**
     * The bottom sheet is checked before the list, and n tracks the id being checked. If the sheet
     * is missing, the message names PrepaidIds.andesBottomSheet and the list is never searched.
     */
    public static SemoviActivityBinding bind(final View view) {
        int n = PrepaidIds.andesBottomSheet;
        final AndesBottomSheet andesBottomSheet = (AndesBottomSheet)ViewBindings.findChildViewById(view, n);
        if (andesBottomSheet != null) {
            n = PrepaidIds.nfcListRecyclerView;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
            if (recyclerView != null) {
                // The cast runs only after both lookups succeed, and throws ClassCastException if
                // the root is another type.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                return new SemoviActivityBinding(constraintLayout, andesBottomSheet, recyclerView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * The layout is inflated detached from any parent, so the caller attaches getRoot.
     */
    public static SemoviActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_semovi, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
