/*
 * Binds one product item layout made of a coupon text, product image, rating bar and sales count,
 * whose root must be a ConstraintLayout. The views come either from bind, which
 * DcaSellerItemsBinding calls on each included item view, or from inflate, which first creates a
 * new detached tree.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.RatingBar;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class DcaRabbitHoleItemBinding implements ViewBinding {
    public final AndesTextView coupon;
    public final ImageView imageProduct;
    public final ConstraintLayout rootView;
    public final RatingBar ratingBar;
    public final AndesTextView sellCount;

    /**
     * The three Guideline arguments are checked by bind but never stored.
     */
    private DcaRabbitHoleItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, Guideline guideline, ImageView imageView, Guideline guideline2, Guideline guideline3, RatingBar ratingBar, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.coupon = andesTextView;
        this.imageProduct = imageView;
        this.ratingBar = ratingBar;
        this.sellCount = andesTextView2;
    }

    /**
     * Lookups run in a fixed order: coupon, guideline_top_margin, image_product,
     * margin_end_guideline, margin_start_guideline, rating_bar, sell_count. The first null ends
     * the chain, and id then names that view in the exception.
     */
    public static DcaRabbitHoleItemBinding bind(View view) {
        int id = ResourceIds.coupon;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = ResourceIds.guideline_top_margin;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = ResourceIds.image_product;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ResourceIds.margin_end_guideline;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = ResourceIds.margin_start_guideline;
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline3 != null) {
                            id = ResourceIds.rating_bar;
                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                            if (ratingBar != null) {
                                id = ResourceIds.sell_count;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView2 != null) {
                                    // The root is cast only after all seven children have been
                                    // found. A root that is not a ConstraintLayout therefore fails
                                    // with ClassCastException, not with the missing-view message.
                                    return new DcaRabbitHoleItemBinding((ConstraintLayout) view, andesTextView, guideline, imageView, guideline2, guideline3, ratingBar, andesTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DcaRabbitHoleItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false. The returned tree is detached, and
        // the caller must add getRoot to a container.
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_dca_rabbit_hole_item_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the ConstraintLayout root as a plain View.
        return this.rootView;
    }
}
