package com.mercadopago.payment.flow.fcu.utils.validators;

import com.mercadopago.payment.flow.fcu.FcuStringIds;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Utils class containing information about a phone number, along with a message to be displayed
 * to the users while they enter the phone number.
 */
public abstract class PhoneProcessor {
    /**
     * Replaced on every process call, so a PhoneInfo returned earlier is not changed by later
     * calls.
     */
    public PhoneInfo phoneInfo = new PhoneInfo();

    public abstract int getMaxLength();
    public abstract int getMinLength();
    /**
     * process casts each element to String, so any other element type throws ClassCastException
     * there.
     */
    public abstract List getInvalidPrefixes();

    /**
     * Validates the minimum and maximum length of a phone number.
     *
     * @param phoneInfoToValidate The phone number to be validated.
     */
    public final void validateLength(final PhoneInfo phoneInfoToValidate) {
        if (org.apache.commons.lang3.StringUtils.isBlank(phoneInfoToValidate.number)) {
            phoneInfoToValidate.result.status = "FAIL";
            phoneInfoToValidate.result.message = FcuStringIds.error_invalid_number_phone;
            return;
        }

        if (phoneInfoToValidate.number.length() < getMinLength()) {
            // Needs fullNumber set. limitDigit counts fullNumber characters: fullNumber 12 chars,
            // number 8 and a minimum of 10 give 10 + 4 = 14.
            final int numberWithoutAreaCode =
                    phoneInfoToValidate.fullNumber.length() - phoneInfoToValidate.number.length();
            phoneInfoToValidate.result.limitDigit = getMinLength() + numberWithoutAreaCode;
            phoneInfoToValidate.result.status = "FAIL";
            phoneInfoToValidate.result.message = FcuStringIds.error_short_number_phone;
            return;
        }

        if (phoneInfoToValidate.number.length() > getMaxLength()) {
            final int numberWithoutAreaCode =
                    phoneInfoToValidate.fullNumber.length() - phoneInfoToValidate.number.length();
            phoneInfoToValidate.result.limitDigit = getMaxLength() + numberWithoutAreaCode;
            phoneInfoToValidate.result.status = "FAIL";
            phoneInfoToValidate.result.message = FcuStringIds.error_long_number_phone;
        }
    }

    /**
     * Validates a telephone number against the number pattern and the invalid prefixes.
     *
     * @param phone String containing all the phone information.
     *
     * @return Returns an object containing the phone number and the result of the validation.
     */
    public PhoneInfo process(final String phone) {
        phoneInfo = new PhoneInfo();
        // Only spaces are removed; any other separator must be accepted by numberPattern or the
        // number fails.
        phoneInfo.fullNumber = phone.replace(" ", "");
        final Pattern pattern = ContactBlacklists.numberPattern;
        if (phoneInfo.fullNumber == null || !pattern.matcher(phoneInfo.fullNumber).matches()) {
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.message = FcuStringIds.error_invalid_number_phone;
            return phoneInfo;
        }
        phoneInfo.number = phoneInfo.fullNumber;
        // the first (up to four) digits are compared against the invalid prefixes
        for (final String invalidPrefix : (List<String>) getInvalidPrefixes()) {
            // equals, not startsWith: only a four-character prefix, or one equal to a whole number
            // shorter than four, can match.
            if (invalidPrefix.equals(phoneInfo.number.substring(
                    0,
                    Math.min(4, phoneInfo.number.length())))
            ) {
                phoneInfo.result.status = "FAIL";
                phoneInfo.result.message = FcuStringIds.error_invalid_number_phone;
                return phoneInfo;
            }
        }
        // message keeps its default of 0 on a pass.
        phoneInfo.result.status = "PASS";
        return phoneInfo;
    }

    @Override
    public String toString() {
        return "PhoneProcessor{" +
                "phoneInfo=" + phoneInfo +
                '}';
    }
}
