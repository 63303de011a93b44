/*
 * Binds the generic list screen: a bottom sheet, a recycler view and a progress overlay made of a
 * background view, a progress bar and a Group, all under a ConstraintLayout root. bind looks up
 * six ids in order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. inflate creates the layout detached and calls
 * bind. rootView and contentLayout refer to the same ConstraintLayout instance, so either one
 * gives the whole layout.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class GenericListActivityBinding implements ViewBinding {

    public final AndesBottomSheet andesBottomSheet;

    /**
     * Same object as rootView, since bind passes the cast root view for both constructor
     * arguments.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Typed as plain View, so no cast is applied and a view of any type with this id passes the
     * check.
     */
    public final View genericListProgressBackground;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references together, so
     * toggling this one field shows or hides those views as a unit; which views it references is
     * set in the layout.
     */
    public final Group genericListProgressGroup;

    public final RecyclerView genericListRecyclerView;

    public final ConstraintLayout rootView;

    private GenericListActivityBinding(final ConstraintLayout constraintLayout, final AndesBottomSheet andesBottomSheet, final ConstraintLayout contentLayout, final Guideline guideline, final View genericListProgressBackground,
        final ProgressBar progressBar,
        final Group genericListProgressGroup,
        final RecyclerView genericListRecyclerView) {
        this.rootView = constraintLayout;
        this.andesBottomSheet = andesBottomSheet;
        this.contentLayout = contentLayout;
        this.genericListProgressBackground = genericListProgressBackground;
        this.genericListProgressGroup = genericListProgressGroup;
        this.genericListRecyclerView = genericListRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is andesBottomSheet, genericListGuideline, genericListProgressBackground,
     * genericListProgressBar, genericListProgressGroup, genericListRecyclerView. For example, if
     * only the recycler view is absent, the message names genericListRecyclerView after five
     * successful lookups.
     */
    public static GenericListActivityBinding bind(View view) {
        int id = PrepaidIds.andesBottomSheet;
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesBottomSheet != null) {
            // The root cast runs right after the bottom sheet is found and before the other
            // lookups, so a root that is not a ConstraintLayout fails with ClassCastException even
            // if later views are also missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = PrepaidIds.genericListGuideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = PrepaidIds.genericListProgressBackground;
                View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById != null) {
                    id = PrepaidIds.genericListProgressBar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = PrepaidIds.genericListProgressGroup;
                        Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (group != null) {
                            id = PrepaidIds.genericListRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                return new GenericListActivityBinding(constraintLayout, andesBottomSheet, constraintLayout, guideline, findViewById, progressBar,
                                    group, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GenericListActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached from any parent; the caller adds getRoot() to its hierarchy.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_generic_list, null, false));
    }
}
