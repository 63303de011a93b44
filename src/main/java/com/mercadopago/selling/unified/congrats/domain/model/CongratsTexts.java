/*
 * Contract exposing three string getters: primary, secondary and footer text.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

public interface CongratsTexts {

    String getPrimaryText();

    String getSecondaryText();

    String getFooterText();

}
