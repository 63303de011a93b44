/*
 * Card families that need different security code entry: COMMON expects 3 digits and AMEX 4. Each
 * has a description string resource for its title and an image named by a string rather than by a
 * resource id.
 */
package com.mercadopago.selling.cvv.domain;

import com.mercadopago.selling.cvv.R;

public enum CardType {
    COMMON(R.string.isp_sf_card_validation_value_description, "sf_credit_card_cvv", 3),
    AMEX(R.string.isp_sf_card_validation_value_amex_description, "sf_amex_card_cvv", 4);

    private final int title;
    private final String imageResource;
    private final int numbersOfPins;

    CardType(final int title, final String imageResource, final int numberOfPins) {
        this.title = title;
        this.imageResource = imageResource;
        this.numbersOfPins = numberOfPins;
    }

    public final String getImageResource() {
        return imageResource;
    }

    public final int getNumbersOfPins() {
        return numbersOfPins;
    }

    public final int getTitle() {
        return title;
    }
}
