/*
 * Base for formatters that rebuild a display string from a PhoneInfo. format lays the fields out
 * in a fixed order. appendPrefixes supplies the leading international and country parts and is
 * shared with subclasses that override format. isMobileNumber lets each subclass decide whether a
 * space follows the national prefix.
 */
package com.mercadopago.android.prepaid.common.validators;

public abstract class PhoneNumberFormatter {


    /**
     * Returns the {@code String} to format international number
     *
     * @param phoneInfo {@code PhoneInfo}
     * @return formatted phone number {@code String}
     */
    public String format(final PhoneInfo phoneInfo) {

        StringBuilder finalPhoneNumber = new StringBuilder();
        appendPrefixes(phoneInfo, finalPhoneNumber);

        // The order is long-distance, national, area code, cellphone prefix, number, and null
        // fields are skipped. E.g. national 9, area 11 and number 12345678 give 9 11 12345678 when
        // isMobileNumber is true and 911 12345678 otherwise.
        if (phoneInfo.longDistancePrefix != null) {
            finalPhoneNumber.append(phoneInfo.longDistancePrefix);
        }

        if (phoneInfo.nationalPrefix != null) {
            finalPhoneNumber.append(phoneInfo.nationalPrefix);
            if (isMobileNumber(phoneInfo.nationalPrefix)) {
                finalPhoneNumber.append(" ");
            }
        }

        if (phoneInfo.areaCode != null) {
            finalPhoneNumber.append(phoneInfo.areaCode);
            finalPhoneNumber.append(" ");
        }

        if (phoneInfo.cellphonePrefix != null) {
            finalPhoneNumber.append(phoneInfo.cellphonePrefix);
            finalPhoneNumber.append(" ");
        }

        if (phoneInfo.number != null) {
            finalPhoneNumber.append(phoneInfo.number);
        }

        return finalPhoneNumber.toString();
    }

    /**
     * phoneInfo must be non-null. E.g. 00 and 54 give "00 54 ", while + and 54 give "+54 ", since
     * only 00 is followed by a space.
     */
    public static void appendPrefixes(final PhoneInfo phoneInfo, final StringBuilder finalPhoneNumber) {
        if (phoneInfo.internationalCodePrefix != null) {
            finalPhoneNumber.append(phoneInfo.internationalCodePrefix);
            if ("00".equalsIgnoreCase(phoneInfo.internationalCodePrefix)) {
                finalPhoneNumber.append(" ");
            }
        }


        if (phoneInfo.countryCodePrefix != null) {
            finalPhoneNumber.append(phoneInfo.countryCodePrefix);
            finalPhoneNumber.append(" ");
        }
    }

    /**
     * format passes the national prefix here, so the check is made on that value.
     */
    public abstract boolean isMobileNumber(String internationalPrefix);

}
