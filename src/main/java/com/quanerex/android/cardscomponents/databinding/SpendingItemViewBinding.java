/*
 * Checks that the spending item layout, rooted in a FrameLayout, contains its progress bar, two
 * shimmer layers, five icon images and three text views, then wraps the root in a binding. bind
 * looks up these eleven IDs in a fixed order and throws on the first absent one, with an exception
 * that names it. inflate builds the layout detached and defers to bind for the same check. Only
 * the root is kept as a field, so any child must be reached through the root view, while bind
 * still guarantees that those children are present.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class SpendingItemViewBinding implements ViewBinding {
    /**
     * The sole field: the FrameLayout bind received, returned by getRoot.
     */
    public final FrameLayout rootView;

    /**
     * Private, so an instance exists only after bind has found all eleven children; the
     * constructor stores the root and nothing else.
     */
    private SpendingItemViewBinding(
            FrameLayout frameLayout,
            ProgressBar progressBar,
            ShimmerFrameLayout shimmerFrameLayout,
            ShimmerFrameLayout shimmerFrameLayout2,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            FrameLayout frameLayout2,
            AndesTextView andesTextView,
            ImageView imageView4,
            AndesTextView andesTextView2,
            AndesTextView andesTextView3,
            ImageView imageView5
    ) {
        this.rootView = frameLayout;
    }

    public static SpendingItemViewBinding bind(View view) {
        // i holds the ID of the lookup in progress, so the throw names the first absent view; if
        // the spending hint is missing, i holds ui_sort_activities_spending_hint, even though the
        // footer icon, item icon and bottom chevron were already found.
        int i = CardsComponentsIds.spending_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = CardsComponentsIds.ui_shimmer_activities_icon;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
            if (shimmerFrameLayout != null) {
                i = CardsComponentsIds.ui_shimmer_activities_item_status_badge;
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                if (shimmerFrameLayout2 != null) {
                    i = CardsComponentsIds.ui_sort_activities_footer_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = CardsComponentsIds.ui_sort_activities_item_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = CardsComponentsIds.ui_sort_activities_spending_bottom_chevron;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                // The root is cast mid-chain, so a root that is not a FrameLayout
                                // only fails with ClassCastException once the six lookups before
                                // it have succeeded.
                                FrameLayout frameLayout = (FrameLayout) view;
                                i = CardsComponentsIds.ui_sort_activities_spending_hint;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    i = CardsComponentsIds.ui_sort_activities_spending_middle_chevron;
                                    // The chevrons are checked in separate steps (bottom, then
                                    // middle, then top), interleaved with the text lookups; when
                                    // several views are missing, only the first in this sequence
                                    // is reported, for example the subtitle rather than the title
                                    // if both are absent.
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView4 != null) {
                                        i = CardsComponentsIds.ui_sort_activities_spending_subtitle;
                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView2 != null) {
                                            i = CardsComponentsIds.ui_sort_activities_spending_title;
                                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView3 != null) {
                                                i = CardsComponentsIds.ui_sort_activities_spending_top_chevron;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    return new SpendingItemViewBinding(frameLayout, progressBar, shimmerFrameLayout, shimmerFrameLayout2, imageView, imageView2, imageView3, frameLayout, andesTextView, imageView4, andesTextView2, andesTextView3, imageView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unchecked, so a layout missing any of the eleven IDs fails during bind instead of later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SpendingItemViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a container.
        View inflate = layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_spending_item_view, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout root, the same object bind was given.
        return rootView;
    }
}
