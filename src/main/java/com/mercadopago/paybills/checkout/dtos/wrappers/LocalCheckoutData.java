/*
 * Builds the texts and icon names for the review-and-confirm step from Android string resources,
 * picking the SUBE card set when the feature context is SUBE and the barcode ticket set otherwise.
 * The constructor fills each field once and keeps the Context, so the disclaimer methods can
 * format fee rows later and the title and description helpers can join SUBE-only text with a user
 * number.
 */
package com.mercadopago.paybills.checkout.dtos.wrappers;

import android.content.Context;

import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.checkout.dtos.FeatureContext;

import java.math.BigDecimal;

public class LocalCheckoutData {

    /**
     * Each field left null by one branch of the constructor is one that does not apply to that
     * feature context.
     */
    public final String reviewItemTitle;
    public final String reviewItemAlternativeTitle;
    public String reviewItemAlternativeDescription;
    public final String reviewItemIcon;
    public final String ticketButtonText;
    public String publicKey;
    public final String productTitle;
    public final String providerText;
    public final String providerIcon;

    private final Context context;
    private final FeatureContext featureContext;

    public LocalCheckoutData(final String siteId, final FeatureContext featureContext, final Context context) {

        this.featureContext = featureContext;
        this.context = context;

        // Only SUBE gets the alternative title and description and a product title; the ticket
        // button, provider text and provider icon stay null here.
        if (featureContext == FeatureContext.SUBE) {
            reviewItemTitle = context.getString(PaybillsResources.String.paybills_ryc_sube_item_card_number);
            reviewItemAlternativeTitle = context.getString(PaybillsResources.String.paybills_ryc_sube_item_card_name);
            reviewItemAlternativeDescription = context.getString(PaybillsResources.String.paybills_ryc_sube_item_card_description);
            reviewItemIcon = "ic_single_player_sube_congrats";
            ticketButtonText = null;
            productTitle = context.getString(PaybillsResources.String.paybills_ryc_sube_product_title);
            providerText = null;
            providerIcon = null;
        } else {
            // Any context other than SUBE, null included, takes the barcode ticket set with a
            // provider row.
            reviewItemTitle = context.getResources().getString(PaybillsResources.String.paybills_ryc_barcode_item_title);
            reviewItemAlternativeTitle = null;
            reviewItemAlternativeDescription = null;
            reviewItemIcon = "ic_single_player_paybills_ticket";
            ticketButtonText = context.getResources().getString(PaybillsResources.String.paybills_dato_boleto);
            productTitle = null;
            providerText = context.getResources().getString(PaybillsResources.String.paybills_ryc_power_by_row);
            providerIcon = "ic_paybills_pagofacil_ryc";
        }

        publicKey = "YOUR_PUBLIC_KEY";
    }

    public FeatureContext getFeatureContext() {
        return featureContext;
    }

    /**
     * The resource receives the discount and then the currency as its format arguments.
     */
    public String getDiscountDisclaimerText(BigDecimal discount, String currencyId) {
        return context.getResources().getString(PaybillsResources.String.paybills_ryc_fee_row_discount, discount, currencyId);
    }

    public String getChargetDisclaimerText(BigDecimal charge, String currencyId) {
        return context.getResources().getString(PaybillsResources.String.paybills_ryc_fee_row_charges, charge, currencyId);
    }

    /**
     * The charge is passed before the discount, so the resource's placeholders must read charge,
     * discount, currency in that order.
     */
    public String getBothDisclaimerText(BigDecimal discount, BigDecimal charge, String currencyId) {
        return context.getResources().getString(PaybillsResources.String.paybills_ryc_fee_row_both, charge, discount, currencyId);
    }

    public String getReviewItemTitle() {
        return reviewItemTitle;
    }

    /**
     * Only the SUBE branch sets the alternative title; in any other context string concatenation
     * renders the null field as the word null, so "123" gives "null 123".
     */
    public String getReviewItemTitleWith(String normalizedUserNumber) {
        return reviewItemAlternativeTitle + " " + normalizedUserNumber;
    }

    /**
     * Joins the SUBE description and card number with one space, with the same null rendering
     * outside SUBE.
     */
    public String getReviewItemDescriptionWith(String userNumberSube) {
        return reviewItemAlternativeDescription + " " + userNumberSube;
    }
}
