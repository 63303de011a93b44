/*
 * Validates a Chilean number after the inherited process: it must pass validateLength and start
 * with 9. Any failure, including one from the base processing or the length check, is rewritten by
 * setInvalidNumber. Callers therefore see only INVALID_NUMBER with the generic cellphone message,
 * and this class splits off no prefixes.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.ReservedCodes;

import java.util.ArrayList;

public class ChilePhoneValidator extends PhoneProcessor {

    @Override
    public final String getCountryCode() {
        return "56";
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

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        validateLength(phoneInfo);

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        // E.g. 912345678 passes here and 812345678 fails.
        if (!phoneInfo.number.startsWith("9")) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        phoneInfo.setPass();
        return phoneInfo;
    }

    @Override
    public final ArrayList getBlackList() {
        return ReservedCodes.codes;
    }

}
