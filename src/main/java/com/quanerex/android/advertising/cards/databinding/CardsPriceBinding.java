/*
 * Binds a card's price layout: bind looks up nine child views of an already inflated root by
 * resource ID, casts each to its expected widget type and passes them to the private constructor,
 * which exposes the root and seven widgets as public final fields. The lookups run in a fixed
 * order and stop at the first one that returns null, which is reported as a NullPointerException
 * naming that ID. getRoot hands back the root that bind searched.
 */
package com.quanerex.android.advertising.cards.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quanerex.android.advertising.cards.ResourceIds;
import com.quanerex.android.advertising.cards.ui.components.label.LabelComponent;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CardsPriceBinding implements ViewBinding {

    /**
     * The same view that bind searched, and the one getRoot returns.
     */
    @androidx.annotation.NonNull
    public final View rootView;

    /**
     * Bound from cards_container_installments. Field names here differ from the resource IDs, and
     * the constructor assignments are the only record of which ID feeds which field.
     */
    @androidx.annotation.NonNull
    public final FlexboxLayout installmentsContainer;
    @androidx.annotation.NonNull
    public final AndesMoneyAmount crossedOutPrice;
    @androidx.annotation.NonNull
    public final LabelComponent discountText;
    @androidx.annotation.NonNull
    public final AndesMoneyAmountDiscount discountValue;
    @androidx.annotation.NonNull
    public final LabelComponent fromLabel;
    @androidx.annotation.NonNull
    public final AndesMoneyAmount originalPrice;
    @androidx.annotation.NonNull
    public final LabelComponent subtitleLabel;

    /**
     * Several parameters share a type (three FlexboxLayout, three LabelComponent, two
     * AndesMoneyAmount). A swapped argument in bind would still compile and would silently bind
     * the wrong widget, so the order here must match the call.
     */
    private CardsPriceBinding(
            @androidx.annotation.NonNull View rootView,
            @androidx.annotation.NonNull FlexboxLayout cardsContainerDeals,
            @androidx.annotation.NonNull FlexboxLayout cardsContainerInstallments,
            @androidx.annotation.NonNull FlexboxLayout cardsContainerPrice,
            @androidx.annotation.NonNull AndesMoneyAmount cardsLabelCrossOuted,
            @androidx.annotation.NonNull LabelComponent cardsLabelDiscountText,
            @androidx.annotation.NonNull AndesMoneyAmountDiscount cardsLabelDiscountValue,
            @androidx.annotation.NonNull LabelComponent cardsLabelFrom,
            @androidx.annotation.NonNull AndesMoneyAmount cardsLabelOriginalPrice,
            @androidx.annotation.NonNull LabelComponent cardsLabelSubtitle
    ) {
        this.rootView = rootView;
        this.installmentsContainer = cardsContainerInstallments;
        this.crossedOutPrice = cardsLabelCrossOuted;
        this.discountText = cardsLabelDiscountText;
        this.discountValue = cardsLabelDiscountValue;
        this.fromLabel = cardsLabelFrom;
        this.originalPrice = cardsLabelOriginalPrice;
        this.subtitleLabel = cardsLabelSubtitle;
    }

    @androidx.annotation.NonNull
    public static CardsPriceBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is overwritten before each lookup and stays at the ID that failed. This lets the
        // error after the nested checks name exactly the missing view.
        int id;
        id = ResourceIds.cards_container_deals;
        // Each cast assumes the layout declares that widget type under the ID. A type mismatch
        // throws ClassCastException here rather than the NullPointerException at the end.
        FlexboxLayout cardsContainerDeals = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
        // The checks are nested, so a null result skips every later lookup and falls straight
        // through to the throw.
        if (cardsContainerDeals != null) {
            id = ResourceIds.cards_container_installments;
            FlexboxLayout cardsContainerInstallments = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardsContainerInstallments != null) {
                id = ResourceIds.cards_container_price;
                FlexboxLayout cardsContainerPrice = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                if (cardsContainerPrice != null) {
                    id = ResourceIds.cards_label_cross_outed;
                    AndesMoneyAmount cardsLabelCrossOuted = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
                    if (cardsLabelCrossOuted != null) {
                        id = ResourceIds.cards_label_discount_text;
                        LabelComponent cardsLabelDiscountText = (LabelComponent) ViewBindings.findChildViewById(rootView, id);
                        if (cardsLabelDiscountText != null) {
                            id = ResourceIds.cards_label_discount_value;
                            AndesMoneyAmountDiscount cardsLabelDiscountValue =
                                    (AndesMoneyAmountDiscount) ViewBindings.findChildViewById(rootView, id);
                            if (cardsLabelDiscountValue != null) {
                                id = ResourceIds.cards_label_from;
                                LabelComponent cardsLabelFrom = (LabelComponent) ViewBindings.findChildViewById(rootView, id);
                                if (cardsLabelFrom != null) {
                                    id = ResourceIds.cards_label_original_price;
                                    AndesMoneyAmount cardsLabelOriginalPrice =
                                            (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
                                    if (cardsLabelOriginalPrice != null) {
                                        id = ResourceIds.cards_label_subtitle;
                                        LabelComponent cardsLabelSubtitle = (LabelComponent) ViewBindings.findChildViewById(rootView, id);
                                        if (cardsLabelSubtitle != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new CardsPriceBinding(rootView,
                                                    cardsContainerDeals, cardsContainerInstallments, cardsContainerPrice,
                                                    cardsLabelCrossOuted, cardsLabelDiscountText, cardsLabelDiscountValue,
                                                    cardsLabelFrom, cardsLabelOriginalPrice, cardsLabelSubtitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if cards_label_from is absent, the first six lookups succeed and id is
        // still ResourceIds.cards_label_from. getResourceName then returns its full name in
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public final View getRoot() {
        // Returns the stored root that was passed to bind, not a newly created view.
        return rootView;
    }
}
