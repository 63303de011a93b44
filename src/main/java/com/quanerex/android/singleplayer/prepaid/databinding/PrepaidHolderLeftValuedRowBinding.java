/*
 * Binds a left valued row: a root constraint layout with a chevron image, description, promo and
 * value text views, and a guideline. bind requires all five children, looks them up in a fixed
 * order and throws for the first one missing; inflate creates the layout unattached and delegates
 * to bind. The guideline must be present for bind to succeed. Root and container are one view.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderLeftValuedRowBinding implements ViewBinding {
    public final ImageView chevronImageView;
    public final ConstraintLayout container;
    public final AndesTextView descriptionTextView;
    public final AndesTextView promoTextView;
    public final ConstraintLayout root;
    public final AndesTextView valueTextView;

    private PrepaidHolderLeftValuedRowBinding(final ConstraintLayout rootView, final ImageView chevronImageView, final ConstraintLayout container, final AndesTextView descriptionTextView, final Guideline guideline, final AndesTextView promoTextView, final AndesTextView valueTextView) {
        this.root = rootView;
        this.chevronImageView = chevronImageView;
        this.container = container;
        this.descriptionTextView = descriptionTextView;
        this.promoTextView = promoTextView;
        this.valueTextView = valueTextView;
    }

    /**
     * id is reassigned before each lookup, so the throw at the end reports whichever child ended
     * the search.
     */
    public static PrepaidHolderLeftValuedRowBinding bind(final View view) {
        // Holds the id being looked up, so a missing view is reported by its own id.
        int id = PrepaidIds.leftValuedRowChevronImageView;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root is cast only once the chevron is found, so a missing chevron is reported
            // before the root type is checked.
            final ConstraintLayout constraintLayout = (ConstraintLayout)view;
            id = PrepaidIds.leftValuedRowDescriptionTextView;
            final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = PrepaidIds.leftValuedRowGuideline;
                // A guideline is a layout helper that is not displayed, yet bind still treats its
                // absence as a missing required view.
                final Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = PrepaidIds.leftValuedRowPromoTextView;
                    final AndesTextView andesTextView2 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = PrepaidIds.leftValuedRowValueTextView;
                        final AndesTextView andesTextView3 = (AndesTextView)ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            // The three text views go in lookup order description, promo, value;
                            // they share a type, so reordering them would silently swap fields.
                            return new PrepaidHolderLeftValuedRowBinding(constraintLayout, imageView, constraintLayout, andesTextView, guideline, andesTextView2, andesTextView3);
                        }
                    }
                }
            }
        }
        // Example: chevron, description and guideline found but no promo text, so id holds
        // leftValuedRowPromoTextView for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PrepaidHolderLeftValuedRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_left_valued_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
