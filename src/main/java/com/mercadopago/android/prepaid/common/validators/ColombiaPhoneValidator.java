/*
 * Validates a Colombian number after the inherited process: it must pass validateLength and start
 * with 3. Every failure, whether from the base processing, the length check or the leading digit,
 * is rewritten by setInvalidNumber, so callers see only INVALID_NUMBER with the generic cellphone
 * message.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.ExcludedCodes;

import java.util.ArrayList;

public class ColombiaPhoneValidator extends PhoneProcessor {

    @Override
    public final String getCountryCode() {
        return "57";
    }

    @Override
    public final int getCountryCodeLength() {
        return 10;
    }

    @Override
    public final int getMaxLength() {
        return 10;
    }

    @Override
    public final int getMinLength() {
        return 10;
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

        // E.g. 3001234567 passes here and 6011234567 fails.
        if (!phoneInfo.number.startsWith("3")) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        phoneInfo.setPass();
        return phoneInfo;
    }

    @Override
    public final ArrayList getBlackList() {
        return ExcludedCodes.codes;
    }

}
