/*
 * Binds the right-valued row. inflate loads prepaid_holder_right_valued_row without a parent, and
 * bind looks up six children of that root, casts the root to ConstraintLayout and passes
 * everything to the constructor. The root fills both rootView and container, and the chevron and
 * four text views become the public fields.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidRightValuedRowBinding implements ViewBinding {
    public final ImageView chevron;
    public final ConstraintLayout container;
    public final AndesTextView descriptionText;
    public final AndesTextView promoText;
    public final ConstraintLayout rootView;
    public final AndesTextView titleText;
    public final AndesTextView valueText;

    // The guideline is required to be present but is not kept
    private PrepaidRightValuedRowBinding(ConstraintLayout rootView, ImageView chevron, ConstraintLayout container, AndesTextView descriptionText, Guideline guideline, AndesTextView promoText, AndesTextView titleText, AndesTextView valueText) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.container = container;
        this.descriptionText = descriptionText;
        this.promoText = promoText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Lookups run chevron, description, guideline, promo, title, value, and i tracks the current
     * step so the thrown message names the first absent child. For example, a layout lacking only
     * the title gives a message built from rightValuedRowTitleTextView.
     */
    public static PrepaidRightValuedRowBinding bind(View view) {
        int i = PrepaidIds.rightValuedRowChevronImageView;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast sits after the chevron lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException only if the chevron exists.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = PrepaidIds.rightValuedRowDescriptionTextView;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = PrepaidIds.rightValuedRowGuideline;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    i = PrepaidIds.rightValuedRowPromoTextView;
                    AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = PrepaidIds.rightValuedRowTitleTextView;
                        AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (andesTextView3 != null) {
                            i = PrepaidIds.rightValuedRowValueTextView;
                            AndesTextView andesTextView4 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (andesTextView4 != null) {
                                // Argument order follows the constructor: the guideline occupies
                                // its slot between description and promo, and the three later
                                // AndesTextViews go in as promo, title, value.
                                return new PrepaidRightValuedRowBinding(constraintLayout, imageView, constraintLayout, andesTextView, guideline, andesTextView2, andesTextView3, andesTextView4);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrepaidRightValuedRowBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_right_valued_row, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
