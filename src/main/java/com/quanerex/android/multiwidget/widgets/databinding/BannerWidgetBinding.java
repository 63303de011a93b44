/*
 * Binds an existing banner view. bind finds six required children by id, keeps the button, card,
 * text and right image plus the root, and throws a NullPointerException naming the first id not
 * found.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class BannerWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final AndesButton button;

    public final CardView cardView;

    public final AppCompatImageView rightImage;

    public final View rootView;

    public final AndesTextView text;

    /**
     * Private, and called only from bind. The background and right side container layouts are
     * passed in but not stored, so the only check on them is that bind found them.
     */
    private BannerWidgetBinding(View view, ConstraintLayout constraintLayout, AndesButton andesButton, CardView cardView, AndesTextView andesTextView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.button = andesButton;
        this.cardView = cardView;
        this.text = andesTextView;
        this.rightImage = appCompatImageView;
    }

    /**
     * Lookups run in this order: background, button, card, text, right container, right image. i
     * tracks the current id, so the message names the failing one.
     */
    public static BannerWidgetBinding bind(View view) {
        int i = WidgetIds.banner_background;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = WidgetIds.banner_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = WidgetIds.banner_card_view;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = WidgetIds.banner_text;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // For example, if only the right side container is missing, four lookups
                        // pass and the error names right_side_container. The right image is never
                        // searched.
                        i = WidgetIds.right_side_container;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout2 != null) {
                            i = WidgetIds.right_side_image;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView != null) {
                                // Reached only when all six views were found and matched their
                                // cast types.
                                return new BannerWidgetBinding(view, constraintLayout, andesButton, cardView, andesTextView, constraintLayout2, appCompatImageView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
