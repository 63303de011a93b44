/*
 * Formats with the base layout, putting a space after the national prefix only when that prefix is
 * 9.
 */
package com.mercadopago.android.prepaid.common.validators;

public class CellphoneNineValidator extends PhoneNumberFormatter {

    @Override
    public final boolean isMobileNumber(String internationalPrefix) {
        return "9".equalsIgnoreCase(internationalPrefix);
    }
}
