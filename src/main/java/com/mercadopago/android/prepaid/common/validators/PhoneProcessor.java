/*
 * Parses a raw phone string into a PhoneInfo, with each country subclass supplying its blacklist,
 * length bounds and country code. process builds a fresh PhoneInfo on every call and stops at the
 * first failure: a '*' or '#', a blacklisted start, or an international prefix not followed by the
 * country code. Otherwise it strips any prefix and the country code and marks the result "PASS".
 * Length is checked separately by validateLength, which writes any failure into the PhoneInfo
 * passed to it.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public abstract class PhoneProcessor {

    /**
     * Reassigned by process on every call, so an earlier returned PhoneInfo is not changed by
     * later calls.
     */
    public PhoneInfo phoneInfo = new PhoneInfo();

    public PhoneInfo process(String rawString) {
        phoneInfo = new PhoneInfo();

        // Holds the typed text minus spaces and plus signs; validateLength measures against it so
        // limits are reported in typed characters.
        phoneInfo.reservedField = rawString.replace(" ", "").replace("+", "");

        if (rawString.contains("*") || rawString.contains("#")) {
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.reason = "BLACK_LIST";
            phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_number;
            return phoneInfo;
        }

        // Parentheses, hyphens and whitespace are removed, but a leading "+" stays so the prefix
        // checks below can see it.
        String number = rawString.replaceAll("[()\\-\\s]", "");
        phoneInfo.number = number;

        ArrayList<String> blackList = getBlackList();

        // Runs before prefixes are removed, so entries are matched against a start that may
        // include "+" or "00". An entry matches only when it equals the first min(4, length)
        // characters, so for number "12" only the entry "12" matches.
        for (String blacklistEntry : blackList) {
            // compares at most the first 4 characters
            int length = Math.min(4, phoneInfo.number.length());
            if (blacklistEntry.equals(phoneInfo.number.substring(0, length))) {
                phoneInfo.result.status = "FAIL";
                phoneInfo.result.reason = "BLACK_LIST";
                phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_number;
                return phoneInfo;
            }
        }

        // Example with a country code of "57": "+57300" and "0057300" both leave number "300",
        // while "+1300" fails with INVALID_COUNTRY.
        if (number.startsWith("00") || number.startsWith("+")) {
            if (number.startsWith("+")) {
                phoneInfo.internationalCodePrefix = "+";
                phoneInfo.number = phoneInfo.number.replaceFirst("\\+", "");
            } else {
                phoneInfo.internationalCodePrefix = "00";
                phoneInfo.number = phoneInfo.number.replaceFirst("00", "");
            }
            //International numbers should start with the corresponding country ID number
            if (!phoneInfo.number.startsWith(getCountryCode())) {
                phoneInfo.result.status = "FAIL";
                phoneInfo.result.reason = "INVALID_COUNTRY";
                phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_country;
                return phoneInfo;
            }

            phoneInfo.countryCodePrefix = getCountryCode();
            phoneInfo.number = phoneInfo.number.replaceFirst(getCountryCode(), "");

        } else if (number.startsWith(getCountryCode()) && number.length() > getCountryCodeLength()) {
            // the country code was entered without the + or 00 prefix
            phoneInfo.countryCodePrefix = getCountryCode();
            phoneInfo.number = phoneInfo.number.replaceFirst(getCountryCode(), "");

        }

        // Length is not checked here.
        phoneInfo.result.status = "PASS";

        return phoneInfo;
    }

    public final void validateLength(PhoneInfo phoneInfo) {
        // A null or empty number fails as MISSING_NUMBER, and the bounds are not checked.
        if (StringUtils2.isNullOrEmpty(phoneInfo.number)) {
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.reason = "MISSING_NUMBER";
            phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_number;
            return;
        }

        int numberLength = phoneInfo.number.length();

        if (numberLength < getMinLength()) {
            // limitDigit turns the digit bound into a count of typed characters by adding back
            // what prefixes took: a reservedField of 12, a number of 8 and a minimum of 10 give
            // 14.
            phoneInfo.result.limitDigit = phoneInfo.reservedField.length() - numberLength + getMinLength();
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.reason = "SHORT_PHONE_NUMBER";
            phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_short_number;
        } else if (numberLength > getMaxLength()) {
            // Same conversion against the maximum. A length within both bounds leaves the result
            // untouched.
            phoneInfo.result.limitDigit = phoneInfo.reservedField.length() - numberLength + getMaxLength();
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.reason = "LONG_PHONE_NUMBER";
            phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_long_number;
        }
    }

    public abstract ArrayList<String> getBlackList();

    public abstract int getMinLength();

    public abstract int getMaxLength();

    public abstract String getCountryCode();

    public abstract int getCountryCodeLength();

    @Override
    public String toString() {
        return "PhoneProcessor{" +
            "phoneInfo=" + phoneInfo +
            '}';
    }
}
