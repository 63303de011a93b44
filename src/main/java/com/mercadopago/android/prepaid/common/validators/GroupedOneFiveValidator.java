/*
 * Formats a PhoneInfo as its international and country prefixes followed by the number split after
 * its first and fifth digits. The area code and the other prefixes are left out.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.StringUtils2;

public class GroupedOneFiveValidator extends PhoneNumberFormatter {

    @Override
    public final boolean isMobileNumber(String internationalPrefix) {
        return false;
    }

    @Override
    public final String format(PhoneInfo phoneInfo) {

        StringBuilder finalPhoneNumber = new StringBuilder();
        appendPrefixes(phoneInfo, finalPhoneNumber);


        StringBuilder numberFormatted = new StringBuilder(StringUtils2.nullToEmpty(phoneInfo.number));

        // The later position goes first so the earlier insert does not move it: 12345678 becomes
        // 12345 678, then 1 2345 678, and 12345 becomes 1 2345.
        if (numberFormatted.length() > 5) {
            numberFormatted.insert(5, " ");
        }

        if (numberFormatted.length() > 1) {
            numberFormatted.insert(1, " ");
        }
        finalPhoneNumber.append(numberFormatted);

        return finalPhoneNumber.toString();
    }


}
