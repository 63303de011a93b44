/*
 * Binds the tooltip layout, whose root doubles as the tooltip container, to typed view references.
 * bind finds the arrow, close icon, description, link and rectangle under the root in that order,
 * and the first missing one ends the chain with a NullPointerException naming its id. After all
 * are found, the private constructor stores the views in final fields. inflate creates the tooltip
 * layout from LayoutIds and passes it to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class TooltipBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so any view class under tooltip_arrow_down is accepted without a cast.
     */
    public final View tooltipArrowDown;

    /**
     * Holds the same object as rootView, because bind passes the root for both arguments.
     */
    public final ConstraintLayout tooltipContainer;

    public final ImageView tooltipClose;

    public final AndesTextView tooltipDescription;

    public final AndesTextView tooltipLink;

    private TooltipBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2, RelativeLayout relativeLayout) {
        this.rootView = constraintLayout;
        this.tooltipArrowDown = view;
        this.tooltipContainer = constraintLayout2;
        this.tooltipClose = imageView;
        this.tooltipDescription = andesTextView;
        this.tooltipLink = andesTextView2;
    }

    /**
     * id is updated before each lookup so the final throw names whichever child was missing first.
     */
    public static TooltipBinding bind(View view) {
        int id = MoneyInViewIds.tooltip_arrow_down;
        View arrowDown = ViewBindings.findChildViewById(view, id);
        if (arrowDown != null) {
            // The cast runs right after the arrow is found and before the other lookups, so a root
            // that is not a ConstraintLayout throws ClassCastException even when later children
            // are missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = MoneyInViewIds.tooltip_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MoneyInViewIds.tooltip_description;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = MoneyInViewIds.tooltip_link;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = MoneyInViewIds.tooltip_rectangle;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            // constraintLayout is passed twice, once as the root and once as the
                            // container.
                            return new TooltipBinding(constraintLayout, arrowDown, constraintLayout, imageView, andesTextView, andesTextView2, relativeLayout);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName supplies the readable name for the id
        // held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TooltipBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and left unattached; the caller must add getRoot() to a
        // container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_tooltip, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
