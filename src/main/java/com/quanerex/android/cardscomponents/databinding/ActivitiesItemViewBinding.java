/*
 * Binds one activities list row. bind looks up ten required children in a fixed order: the icon
 * and status-badge shimmer containers, then the additional info, amount, date and description text
 * views, the icon image, the status text view, the status badge image and the status circle view.
 * The first one missing ends the lookup with a NullPointerException naming its id. When all are
 * present, the root, cast to ConstraintLayout, is kept together with the status circle, the only
 * child stored. inflate builds the row unattached and binds it.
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

public final class ActivitiesItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The only child kept after binding. It is looked up as a plain View, so any view class under
     * that id satisfies bind.
     */
    public final View statusCircle;

    /**
     * bind passes the same root object twice, as the first and the fourth argument. Of all the
     * arguments, only that root and the final view are stored.
     */
    private ActivitiesItemViewBinding(ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, ConstraintLayout constraintLayout2, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4, ImageView imageView, AndesTextView andesTextView5, ImageView imageView2, View view) {
        this.rootView = constraintLayout;
        this.statusCircle = view;
    }

    public static ActivitiesItemViewBinding bind(View view) {
        // The id of the first missing child; it is read only on the failure path.
        int i;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_shimmer_activities_icon);
        if (shimmerFrameLayout != null) {
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_shimmer_activities_item_status_badge);
            if (shimmerFrameLayout2 != null) {
                // The cast comes after both shimmer lookups, so a root that is not a
                // ConstraintLayout and lacks a shimmer reports the missing id, not a
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_additional_info);
                if (andesTextView != null) {
                    AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_amount);
                    if (andesTextView2 != null) {
                        AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_date);
                        if (andesTextView3 != null) {
                            AndesTextView andesTextView4 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_description);
                            if (andesTextView4 != null) {
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_icon);
                                if (imageView != null) {
                                    AndesTextView andesTextView5 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_status);
                                    if (andesTextView5 != null) {
                                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_status_badge);
                                        if (imageView2 != null) {
                                            // Unlike the other lookups, this result is not cast,
                                            // so its type is never checked.
                                            View statusCircleView = androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_status_circle);
                                            if (statusCircleView != null) {
                                                return new ActivitiesItemViewBinding(constraintLayout, shimmerFrameLayout, shimmerFrameLayout2, constraintLayout, andesTextView, andesTextView2, andesTextView3, andesTextView4, imageView, andesTextView5, imageView2, statusCircleView);
                                            }
                                            i = CardsComponentsIds.ui_sort_activities_item_status_circle;
                                        } else {
                                            i = CardsComponentsIds.ui_sort_activities_item_status_badge;
                                        }
                                    } else {
                                        i = CardsComponentsIds.ui_sort_activities_item_status;
                                    }
                                } else {
                                    i = CardsComponentsIds.ui_sort_activities_item_icon;
                                }
                            } else {
                                i = CardsComponentsIds.ui_sort_activities_item_description;
                            }
                        } else {
                            i = CardsComponentsIds.ui_sort_activities_item_date;
                        }
                    } else {
                        i = CardsComponentsIds.ui_sort_activities_item_amount;
                    }
                } else {
                    i = CardsComponentsIds.ui_sort_activities_item_additional_info;
                }
            } else {
                i = CardsComponentsIds.ui_shimmer_activities_item_status_badge;
            }
        } else {
            i = CardsComponentsIds.ui_shimmer_activities_icon;
        }
        // Example: with the amount view absent, the lookup stops at amount and the message names
        // that id, even if later children are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitiesItemViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the row with no parent and without attaching it; the caller adds the row to a
        // container.
        return bind(layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_item_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
