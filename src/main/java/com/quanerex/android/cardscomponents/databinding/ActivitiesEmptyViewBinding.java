/*
 * Binds the activities empty-state layout. bind checks that five required children exist in the
 * given view: a shimmer container, the action, description and title text views, and the icon
 * image. It then wraps the root as a ConstraintLayout. inflate builds the layout unattached and
 * hands it to bind. Only the root is kept, and getRoot returns it to ViewBinding callers.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivitiesEmptyViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The children are checked by bind but not stored, so callers reach them only through the
     * root.
     */
    private ActivitiesEmptyViewBinding(ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, AndesTextView andesTextView, AndesTextView andesTextView2, ImageView imageView, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
    }

    /**
     * Lookups run in order shimmer, action, description, icon, title. The first one missing is
     * named in the exception; for example, with icon and title both absent, the message names the
     * icon. A root that is not a ConstraintLayout throws ClassCastException after every child is
     * found.
     */
    public static ActivitiesEmptyViewBinding bind(View view) {
        // Holds the id of the child that was not found; it is read only on the failure path.
        int i;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_shimmer_activities_icon);
        if (shimmerFrameLayout != null) {
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_empty_action);
            if (andesTextView != null) {
                AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_empty_description);
                if (andesTextView2 != null) {
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_empty_icon);
                    if (imageView != null) {
                        AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_empty_title);
                        if (andesTextView3 != null) {
                            return new ActivitiesEmptyViewBinding((ConstraintLayout) view, shimmerFrameLayout, andesTextView, andesTextView2, imageView, andesTextView3);
                        }
                        i = CardsComponentsIds.ui_sort_activities_empty_title;
                    } else {
                        i = CardsComponentsIds.ui_sort_activities_empty_icon;
                    }
                } else {
                    i = CardsComponentsIds.ui_sort_activities_empty_description;
                }
            } else {
                i = CardsComponentsIds.ui_sort_activities_empty_action;
            }
        } else {
            i = CardsComponentsIds.ui_shimmer_activities_icon;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitiesEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false attach mean no parent layout params are applied and the root is
        // added to no container; callers attach it themselves.
        return bind(layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_empty_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
