/*
 * Resolves the children of an inflated amount banner and keeps them as public fields next to the
 * root view. bind walks a chain of lookups, each nested inside the success branch of the one
 * before, and builds the binding only when every lookup succeeds. Any miss ends in one shared
 * throw that names the missing id, so a layout that lacks a child fails at bind time with that
 * child's name.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class AmountBannerBinding implements ViewBinding {
    public final AndesTextView amount;
    public final AndesCard card;
    public final LinearLayout contentContainer;
    public final AndesTextView cents;
    public final AppCompatImageView endImage;
    /**
     * The view passed to bind, returned by getRoot; every other field is one of its descendants.
     */
    public final View rootView;
    public final ImageView startImage;
    public final AndesTextView title;

    /**
     * Arguments follow the order in which bind finds the views, not the field order, and several
     * share a type, so a reordered call still compiles; match them by position against the call in
     * bind.
     */
    private AmountBannerBinding(View view, AndesCard andesCard, AppCompatImageView appCompatImageView, ImageView imageView, AndesTextView andesTextView, LinearLayout linearLayout, AndesTextView andesTextView2, LinearLayout linearLayout2, AndesTextView andesTextView3) {
        this.rootView = view;
        this.card = andesCard;
        this.endImage = appCompatImageView;
        this.startImage = imageView;
        this.title = andesTextView;
        this.contentContainer = linearLayout;
        this.amount = andesTextView2;
        this.cents = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned right before each lookup, so whichever step returns null, id still holds
     * that child's id when control falls out of the nesting to the throw.
     */
    public static AmountBannerBinding bind(View view) {
        int id = WidgetIds.amount_banner_card;
        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
        if (andesCard != null) {
            id = WidgetIds.amount_banner_end_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = WidgetIds.amount_banner_start_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = WidgetIds.amount_banner_title_text;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        // For example, if the card, both images and the title resolve but this
                        // lookup returns null, all deeper branches are skipped and the message
                        // names compact_banner_content_container.
                        id = WidgetIds.compact_banner_content_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = WidgetIds.multiwigets_widgets_amount_banner_amount;
                            AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (amount != null) {
                                id = WidgetIds.multiwigets_widgets_amount_banner_balance_container;
                                LinearLayout balanceContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (balanceContainer != null) {
                                    id = WidgetIds.multiwigets_widgets_amount_banner_cents;
                                    AndesTextView cents = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (cents != null) {
                                        return new AmountBannerBinding(view, andesCard, appCompatImageView, imageView, andesTextView, linearLayout, amount, balanceContainer, cents);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id into its full package:type/entry resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
