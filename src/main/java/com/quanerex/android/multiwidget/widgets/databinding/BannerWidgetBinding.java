package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.b;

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
     * Both ConstraintLayouts are required by bind but not kept as fields.
     */
    private BannerWidgetBinding(View view, ConstraintLayout constraintLayout, AndesButton andesButton, CardView cardView, AndesTextView andesTextView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.button = andesButton;
        this.cardView = cardView;
        this.text = andesTextView;
        this.rightImage = appCompatImageView;
    }

    /**
     * Checks six views in order. If both the button and the image are absent, the message names
     * banner_button because it is checked second.
     */
    public static BannerWidgetBinding bind(View view) {
        int i = WidgetIds.banner_background;
        ConstraintLayout constraintLayout = (ConstraintLayout) b.a(i, view);
        if (constraintLayout != null) {
            i = WidgetIds.banner_button;
            AndesButton andesButton = (AndesButton) b.a(i, view);
            if (andesButton != null) {
                i = WidgetIds.banner_card_view;
                CardView cardView = (CardView) b.a(i, view);
                if (cardView != null) {
                    i = WidgetIds.banner_text;
                    AndesTextView andesTextView = (AndesTextView) b.a(i, view);
                    if (andesTextView != null) {
                        // The container must exist for bind to succeed even though no field holds
                        // it.
                        i = WidgetIds.right_side_container;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) b.a(i, view);
                        if (constraintLayout2 != null) {
                            i = WidgetIds.right_side_image;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) b.a(i, view);
                            if (appCompatImageView != null) {
                                return new BannerWidgetBinding(view, constraintLayout, andesButton, cardView, andesTextView, constraintLayout2, appCompatImageView);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
