/*
 * Gives typed access to the views of the empty-activities layout: a shimmer container, an icon, a
 * title, a description and an action text. inflate builds the layout with no parent and passes its
 * root to bind. bind looks up the five children by id in a fixed order and stops at the first one
 * that is absent. The private constructor then stores the found views in public final fields.
 * getRoot returns the same ConstraintLayout that bind received, so the caller attaches that view
 * and reaches its children through the fields.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivitiesEmptyViewBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout bgShimmer;
    public final AndesTextView emptyActivitiesAction;
    public final AndesTextView emptyActivitiesDescription;
    public final ImageView emptyActivitiesIcon;
    public final AndesTextView emptyActivitiesTitle;

    /**
     * The constructor is private, so instances come only from bind or inflate. bind passes only
     * children it has already checked are non-null.
     */
    private ActivitiesEmptyViewBinding(
        ConstraintLayout rootView,
        ShimmerFrameLayout bgShimmer,
        AndesTextView emptyActivitiesAction,
        AndesTextView emptyActivitiesDescription,
        ImageView emptyActivitiesIcon,
        AndesTextView emptyActivitiesTitle) {
        this.rootView = rootView;
        this.bgShimmer = bgShimmer;
        this.emptyActivitiesAction = emptyActivitiesAction;
        this.emptyActivitiesDescription = emptyActivitiesDescription;
        this.emptyActivitiesIcon = emptyActivitiesIcon;
        this.emptyActivitiesTitle = emptyActivitiesTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitiesEmptyViewBinding bind(View rootView) {
        // i always holds the id of the lookup that just ran, so a failed check falls through to
        // the throw carrying the first missing id. For example, if the shimmer is found but the
        // action text is not, i equals ui_sort_activities_empty_action, and that name goes into
        // the message.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_shimmer_activities_icon;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (shimmerFrameLayout != null) {
            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_empty_action;
            AndesTextView actionView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (actionView != null) {
                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_empty_description;
                AndesTextView descriptionView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (descriptionView != null) {
                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_empty_icon;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_empty_title;
                        AndesTextView titleView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                        if (titleView != null) {
                            // The root cast runs only after all five children are found. It throws
                            // ClassCastException if the root of the layout is not a
                            // ConstraintLayout.
                            return new ActivitiesEmptyViewBinding((ConstraintLayout) rootView, shimmerFrameLayout, actionView, descriptionView, imageView, titleView);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // Throwing here makes a layout that lacks a required child fail at bind time instead of at
        // a later field access.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitiesEmptyViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached. Its
        // layout_ attributes become LayoutParams only when the caller adds it to a parent.
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_activities_empty_view, null, false));
    }
}
