/*
 * Formats a PhoneInfo as its international and country prefixes followed by the number in groups
 * of three. The area code and the national, long-distance and cellphone prefixes are left out.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.StringUtils2;

public class GenericGroupedValidator extends PhoneNumberFormatter {

    @Override
    public final boolean isMobileNumber(String internationalPrefix) {
        return false;
    }

    @Override
    public final String format(PhoneInfo phoneInfo) {

        StringBuilder finalPhoneNumber = new StringBuilder();
        appendPrefixes(phoneInfo, finalPhoneNumber);


        StringBuilder numberFormatted = new StringBuilder(StringUtils2.nullToEmpty(phoneInfo.number));

        // Inserting at 6 before 3 keeps the first space from shifting the second position:
        // 123456789 becomes 123456 789, then 123 456 789; a null number gives only the prefixes.
        if (numberFormatted.length() > 6) {
            numberFormatted.insert(6, " ");
        }

        if (numberFormatted.length() > 3) {
            numberFormatted.insert(3, " ");
        }

        finalPhoneNumber.append(numberFormatted);

        return finalPhoneNumber.toString();
    }


}
