/*
 * Static checks on text for amounts, emails, phones and nicknames, most of them delegating to
 * StringUtils. isInvalidAmount wraps the amount check as a negated predicate for validateInput,
 * where a predicate returning true means the input is wrong.
 */
package com.mercadopago.commons.util.validators;

import android.widget.EditText;

import com.android.internal.util.Predicate;
import com.mercadopago.sdk.util.StringUtils;

import java.math.BigDecimal;

public class TextValidator {

    private TextValidator()
    {
        // Prevent instantiation
    }

    public static boolean isValidAmount(EditText amountEditText)
    {
        return isValidAmount(amountEditText.getText().toString());
    }

    /**
     * An amount must be non-empty, pass StringUtils.isNumeric and parse as a BigDecimal greater
     * than zero, so "0" is rejected; compareTo ignores scale.
     */
    public static boolean isValidAmount(String amount)
    {
        String amountText = amount;
        if (StringUtils.isNotEmpty(amountText) && StringUtils.isNumeric(amountText))
        {
            BigDecimal amountValue = new BigDecimal(amountText);
            if (amountValue.compareTo(BigDecimal.ZERO) > 0)
                return true;
        }

        return false;
    }

    public static boolean isValidEmail(String email)
    {
        return StringUtils.isValidEmail(email);
    }

    public static boolean isValidPhone(String phone)
    {
        // Null is rejected before normalizing, and the normalized text must match the whole
        // pattern.
        return (phone != null) && StringUtils.PHONE_PATTERN.matcher(StringUtils.normalizePhone(phone)).matches();
    }

    public static boolean isValidPhoneSimple(String phone)
    {
        // Only checks that the phone is numeric once separators are removed, with no pattern.
        return phone != null && StringUtils.isNumeric(StringUtils.removePhoneSeparators(phone));
    }

    public static boolean isValidNickname(String nickname)
    {
        return StringUtils.isNickname(nickname);
    }

    public static Predicate<EditText> isInvalidAmount()
    {
        return new Predicate<EditText>() {
            @Override
            public boolean apply(EditText amountEditText) {
                return !isValidAmount(amountEditText);
            }
        };
    }

    /**
     * Clears any old error first, so a field that is now valid loses its message. On failure it
     * shows the messageId string as the error and moves focus to the field, and it returns true
     * only when the predicate returned false.
     */
    public static boolean validateInput(EditText input, Predicate<EditText> inputPredicate, int messageId)
    {
        boolean valid = true;

        // Reset errors.
        input.setError(null);

        if (inputPredicate.apply(input)) {
            String errorMessage = input.getContext().getString(messageId);
            input.setError(errorMessage);
            input.requestFocus();
            valid = false;
        }

        return valid;
    }
}
