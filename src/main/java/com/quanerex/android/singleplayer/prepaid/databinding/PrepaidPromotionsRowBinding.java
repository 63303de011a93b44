/*
 * Binds the promotions row layout to typed references. inflate loads prepaid_holder_promotions_row
 * with no parent and hands it to bind. bind looks up nine child views by id in a fixed order and,
 * once all are found, builds the binding in one constructor call. The root ConstraintLayout is
 * stored as both rootView and container. Every field is set once and is never null, because bind
 * throws instead of returning when a lookup fails.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidPromotionsRowBinding implements ViewBinding {
    public final AndesBadgePill badge;
    public final Barrier barrier;
    public final ImageView chevron;
    public final ConstraintLayout container;
    public final TextView descriptionText;
    public final ConstraintLayout iconsContainer;
    public final RecyclerView iconsRecyclerView;
    public final AndesTextView promoText;
    public final ConstraintLayout rootView;
    public final AndesTextView titleText;
    public final AndesTextView valueText;

    private PrepaidPromotionsRowBinding(ConstraintLayout rootView, AndesBadgePill badge, Barrier barrier, ImageView chevron, ConstraintLayout container, TextView descriptionText, ConstraintLayout iconsContainer, RecyclerView iconsRecyclerView, AndesTextView promoText, AndesTextView titleText, AndesTextView valueText) {
        this.rootView = rootView;
        this.badge = badge;
        this.barrier = barrier;
        this.chevron = chevron;
        this.container = container;
        this.descriptionText = descriptionText;
        this.iconsContainer = iconsContainer;
        this.iconsRecyclerView = iconsRecyclerView;
        this.promoText = promoText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Each lookup sets i before searching, so i names the step being tried, and the nesting means
     * a later view is never looked up once an earlier one is missing. For example, if the badge,
     * barrier and chevron are found but the description text is not, i equals
     * promotionsRowDescriptionTextView and the message names that resource.
     */
    public static PrepaidPromotionsRowBinding bind(View view) {
        int i = PrepaidIds.promotionsRowBadge;
        AndesBadgePill andesBadgePill = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesBadgePill != null) {
            i = PrepaidIds.promotionsRowBarrier;
            // Barrier is a ConstraintLayout helper rather than a drawn view, yet it is still
            // required: a layout without it makes bind throw.
            Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (barrier != null) {
                i = PrepaidIds.promotionsRowChevronImageView;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The cast runs only after the chevron lookup succeeds. A root of the wrong
                    // type is therefore reported only when the first three children exist; an
                    // earlier failure throws the missing-view error first.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = PrepaidIds.promotionsRowDescriptionTextView;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = PrepaidIds.promotionsRowIconsContainer;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (constraintLayout2 != null) {
                            i = PrepaidIds.promotionsRowIconsRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = PrepaidIds.promotionsRowPromoTextView;
                                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    i = PrepaidIds.promotionsRowTitleTextView;
                                    AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (andesTextView2 != null) {
                                        i = PrepaidIds.promotionsRowValueTextView;
                                        AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (andesTextView3 != null) {
                                            // Argument order matches the constructor. The root
                                            // appears twice, as rootView and as container, and the
                                            // three AndesTextViews go in promo, title, value
                                            // order; swapping them still compiles but binds text
                                            // to the wrong field.
                                            return new PrepaidPromotionsRowBinding(constraintLayout, andesBadgePill, barrier, imageView, constraintLayout, textView, constraintLayout2, recyclerView, andesTextView, andesTextView2, andesTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable
        // resource name, and the NullPointerException ends binding without a partial result.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrepaidPromotionsRowBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_promotions_row, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
