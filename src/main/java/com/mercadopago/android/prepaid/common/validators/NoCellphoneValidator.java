/*
 * Uses the base format but never adds a space after the national prefix.
 */
package com.mercadopago.android.prepaid.common.validators;

public class NoCellphoneValidator extends PhoneNumberFormatter {

    @Override
    public final boolean isMobileNumber(String internationalPrefix) {
        return false;
    }
}
