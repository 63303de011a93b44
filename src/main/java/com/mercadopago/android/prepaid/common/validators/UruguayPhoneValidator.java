/*
 * Validates a Uruguayan number after the inherited process: it must pass validateLength and start
 * with 09. When a country code was given, an eight-digit number starting with 9 first gets a 0
 * prepended. Every failure is rewritten as INVALID_NUMBER by setInvalidNumber.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.PendingCodes;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class UruguayPhoneValidator extends PhoneProcessor {

    @Override
    public final String getCountryCode() {
        return "598";
    }

    @Override
    public final int getCountryCodeLength() {
        return 9;
    }

    @Override
    public final int getMaxLength() {
        return 9;
    }

    @Override
    public final int getMinLength() {
        return 9;
    }

    @Override
    public final PhoneInfo process(String rawInput) {
        phoneInfo = super.process(rawInput);

        // This runs before the status check. E.g. with a country code, 91234567 becomes 091234567
        // and then meets the 09 rule; without one the eight digits are left unchanged.
        if (!StringUtils2.isNullOrEmpty(phoneInfo.countryCodePrefix) && phoneInfo.number.startsWith("9") && phoneInfo.number.length() == 8) {
            phoneInfo.number = "0" + phoneInfo.number;
        }

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        validateLength(phoneInfo);

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        if (!phoneInfo.number.startsWith("09")) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        phoneInfo.setPass();
        return phoneInfo;
    }

    @Override
    public final ArrayList getBlackList() {
        return PendingCodes.codes;
    }

}
