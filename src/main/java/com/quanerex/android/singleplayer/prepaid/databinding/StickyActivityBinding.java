/*
 * Binds a screen with a bottom sheet, top, center and bottom lists, and a center linear layout
 * with a progress bar, all under a ConstraintLayout root. inflate builds the layout unattached and
 * passes it to bind. bind requires six children by id in a fixed order and throws naming the first
 * one missing. The root is exposed under both root and container, and callers fill the three lists
 * and toggle the progress bar through the fields.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class StickyActivityBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    /**
     * Same instance as root, because bind passes the one cast view for both.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout root;
    public final RecyclerView stickyBottomRecyclerView;
    public final LinearLayout stickyCenterLinearLayout;
    public final ProgressBar stickyCenterProgressBar;
    public final RecyclerView stickyCenterRecyclerView;
    public final RecyclerView stickyTopRecyclerView;

    private StickyActivityBinding(final ConstraintLayout root2, final AndesBottomSheet bottomSheet2, final RecyclerView stickyBottomRecyclerView2, final LinearLayout stickyCenterLinearLayout2, final ProgressBar stickyCenterProgressBar2, final RecyclerView stickyCenterRecyclerView2, final ConstraintLayout container2, final RecyclerView stickyTopRecyclerView2) {
        this.root = root2;
        this.bottomSheet = bottomSheet2;
        this.stickyBottomRecyclerView = stickyBottomRecyclerView2;
        this.stickyCenterLinearLayout = stickyCenterLinearLayout2;
        this.stickyCenterProgressBar = stickyCenterProgressBar2;
        this.stickyCenterRecyclerView = stickyCenterRecyclerView2;
        this.container = container2;
        this.stickyTopRecyclerView = stickyTopRecyclerView2;
    }

    /**
     * Lookup order: bottom sheet, bottom list, center linear layout, progress bar, center list,
     * top list. n holds the id of the current lookup, so a miss reports that id. For example, if
     * only the top list is missing, the first five lookups succeed and the message names
     * PrepaidIds.stickyTopRecyclerView.
     */
    public static StickyActivityBinding bind(final View view) {
        int n = PrepaidIds.andesBottomSheet;
        final AndesBottomSheet andesBottomSheet = (AndesBottomSheet)ViewBindings.findChildViewById(view, n);
        if (andesBottomSheet != null) {
            n = PrepaidIds.stickyBottomRecyclerView;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
            if (recyclerView != null) {
                n = PrepaidIds.sticky_center_linear_layout;
                final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
                if (linearLayout != null) {
                    n = PrepaidIds.sticky_center_progressBar;
                    final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, n);
                    if (progressBar != null) {
                        n = PrepaidIds.stickyCenterRecyclerView;
                        final RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(view, n);
                        if (recyclerView2 != null) {
                            // The root is cast before the top list lookup. A root that is not a
                            // ConstraintLayout throws ClassCastException here, even if the top
                            // list is also missing.
                            final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            n = PrepaidIds.stickyTopRecyclerView;
                            final RecyclerView recyclerView3 = (RecyclerView)ViewBindings.findChildViewById(view, n);
                            if (recyclerView3 != null) {
                                return new StickyActivityBinding(constraintLayout, andesBottomSheet, recyclerView, linearLayout, progressBar, recyclerView2, constraintLayout, recyclerView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns n into its package:type/entry name, and throws
        // Resources.NotFoundException if n is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static StickyActivityBinding inflate(final LayoutInflater layoutInflater) {
        // Null parent and attachToRoot false return the detached root, which becomes both root and
        // container.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_sticky, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
