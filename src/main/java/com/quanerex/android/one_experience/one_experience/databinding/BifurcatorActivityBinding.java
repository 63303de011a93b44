/*
 * Ties the bifurcator screen layout to typed fields. bind takes an already inflated root, looks up
 * the required children, and throws if any one is missing. inflate builds the layout without a
 * parent and hands it to bind. After that, callers use the fields and getRoot instead of searching
 * by id again.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.one_experience.one_experience.IdResources;
import com.quanerex.android.one_experience.one_experience.LayoutResources;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class BifurcatorActivityBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    /**
     * Refers to the same ConstraintLayout object as constraintLayout, because bind passes the root
     * view for both.
     */
    public final ConstraintLayout root;
    public final MeliToolbar toolbar;
    public final ViewFlipper viewFlipper;

    private BifurcatorActivityBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, RecyclerView recyclerView, ShimmerFrameLayout skeleton, MeliToolbar meliToolbar, ViewFlipper flipper) {
        this.root = rootLayout;
        this.constraintLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = meliToolbar;
        this.viewFlipper = flipper;
    }

    /**
     * The root must be a ConstraintLayout or the cast fails. The four children are then found in a
     * fixed order, and each lookup needs the one before it to have succeeded.
     */
    public static BifurcatorActivityBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the id of the most recent lookup. When the chain stops, the exception
        // names the exact missing view; if only the flipper is missing, for example, the message
        // names view_flipper.
        int id = IdResources.one_experience_bifurcator_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = IdResources.one_experience_bifurcator_skeleton;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerFrameLayout != null) {
                id = IdResources.one_experience_bifurcator_toolbar;
                MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                if (meliToolbar != null) {
                    id = IdResources.one_experience_bifurcator_view_flipper;
                    ViewFlipper flipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                    if (flipper != null) {
                        return new BifurcatorActivityBinding(constraintLayout, constraintLayout, recyclerView, shimmerFrameLayout, meliToolbar, flipper);
                    }
                }
            }
        }
        // A NullPointerException with the resource name of the id that failed is reached only when
        // some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent with attachToRoot false returns the view unattached, so the caller must add
     * getRoot() to its own hierarchy.
     */
    public static BifurcatorActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.one_experience_bifurcator_activity, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
