/*
 * Binds the detail discount card layout, whose CardView root holds a content container, title,
 * subtitle and amount texts, a button area with icon and label, a dropdown list, a messages list,
 * a footer separator and a more-info icon. bind fetches eleven children by PayersViewIds id in one
 * fixed chain and builds the binding only after all of them are found. The first null ends the
 * chain with a NullPointerException naming that id. The root is cast to CardView partway through
 * the chain and stored both as root and as cardView. inflate creates the layout detached and calls
 * bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Binds the detail discount view.
 */
public final class DetailDiscountViewBinding implements ViewBinding {

    /**
     * Same object as cardView; getRoot returns it.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final CanvasImageView buttonIcon;

    @NonNull
    public final TextView buttonLabel;

    /**
     * Set from the root view itself rather than from a child lookup, so it is identical to root.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView dropdownList;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View footerSeparator;

    @NonNull
    public final RecyclerView messagesList;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CanvasImageView moreInfoIcon;

    /**
     * Several parameters share a type: four TextViews, two CanvasImageViews, two RecyclerViews,
     * two LinearLayouts and two CardViews. The order here must match the call in bind exactly,
     * because a swap still compiles and binds the wrong view.
     */
    private DetailDiscountViewBinding(@NonNull final CardView root,
                                      @NonNull final LinearLayout contentContainer,
                                      @NonNull final TextView amountView,
                                      @NonNull final LinearLayout buttonContainer,
                                      @NonNull final CanvasImageView buttonIcon,
                                      @NonNull final TextView buttonLabel,
                                      @NonNull final CardView cardView,
                                      @NonNull final RecyclerView dropdownList,
                                      @NonNull final View footerSeparator,
                                      @NonNull final RecyclerView messagesList,
                                      @NonNull final TextView subtitleView,
                                      @NonNull final TextView titleView,
                                      @NonNull final CanvasImageView moreInfoIcon) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.amountView = amountView;
        this.buttonContainer = buttonContainer;
        this.buttonIcon = buttonIcon;
        this.buttonLabel = buttonLabel;
        this.cardView = cardView;
        this.dropdownList = dropdownList;
        this.footerSeparator = footerSeparator;
        this.messagesList = messagesList;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.moreInfoIcon = moreInfoIcon;
    }

    @NonNull
    public static DetailDiscountViewBinding bind(@NonNull final View view) {
        // Lookup order is content container, amount, button container, button icon, button label,
        // dropdown, footer separator, messages, subtitle, title, more-info icon; id is overwritten
        // at each step so the error path can name the one that failed.
        int id = PayersViewIds.discounts_payer_vsp_card_content_container;
        LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);

        if (contentContainer != null) {

            id = PayersViewIds.discounts_payers_discount_amount;
            TextView amountView = (TextView) ViewBindings.findChildViewById(view, id);

            if (amountView != null) {

                id = PayersViewIds.discounts_payers_discount_button_container;
                LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);

                if (buttonContainer != null) {

                    id = PayersViewIds.discounts_payers_discount_button_icon;
                    CanvasImageView buttonIcon = (CanvasImageView) ViewBindings.findChildViewById(view, id);

                    if (buttonIcon != null) {

                        id = PayersViewIds.discounts_payers_discount_button_label;
                        TextView buttonLabel = (TextView) ViewBindings.findChildViewById(view, id);

                        if (buttonLabel != null) {

                            // The cast runs only after the first five children are found: a root
                            // that is not a CardView throws ClassCastException here, while a
                            // missing earlier child is reported as a NullPointerException first.
                            CardView cardView = (CardView) view;

                            id = PayersViewIds.discounts_payers_discount_dropdown;
                            // The dropdown and the messages list are both RecyclerViews; only
                            // their ids tell them apart.
                            RecyclerView dropdownList = (RecyclerView) ViewBindings.findChildViewById(view, id);

                            if (dropdownList != null) {

                                id = PayersViewIds.discounts_payers_discount_footer_container_separator;
                                View footerSeparator = ViewBindings.findChildViewById(view, id);

                                if (footerSeparator != null) {

                                    id = PayersViewIds.discounts_payers_discount_messages;
                                    RecyclerView messagesList = (RecyclerView) ViewBindings.findChildViewById(view, id);

                                    if (messagesList != null) {

                                        id = PayersViewIds.discounts_payers_discount_subtitle;
                                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);

                                        if (subtitleView != null) {

                                            // Title is looked up after subtitle, so when both are
                                            // missing the error names the subtitle id.
                                            id = PayersViewIds.discounts_payers_discount_title;
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

                                            if (titleView != null) {

                                                id = PayersViewIds.discounts_payers_more_info_icon;
                                                CanvasImageView moreInfoIcon = (CanvasImageView) ViewBindings.findChildViewById(view, id);

                                                if (moreInfoIcon != null) {
                                                    // cardView is passed twice, filling both the root
                                                    // and cardView fields.
                                                    return new DetailDiscountViewBinding(cardView, contentContainer, amountView,
                                                            buttonContainer, buttonIcon, buttonLabel, cardView, dropdownList,
                                                            footerSeparator, messagesList, subtitleView, titleView, moreInfoIcon);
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

        // For example, if the messages list is missing, id holds the messages id and the subtitle,
        // title and more-info lookups never ran, so only the messages id is reported even when
        // later children are also absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailDiscountViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned card is detached.
        View view = inflater.inflate(R.layout.discounts_payers_detail_discount_view, null, false);
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
