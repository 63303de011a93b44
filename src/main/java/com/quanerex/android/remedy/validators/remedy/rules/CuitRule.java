/*
 * Validates a 14-digit number whose last two digits are check digits computed with ValidatorBase's
 * checksum helper. validate keeps only digits, tests the all-same-digit case first, and on failure
 * stores the generic wrong-number message. getError never returns null.
 */
package com.quanerex.android.remedy.validators.remedy.rules;

import android.content.Context;

import com.quanerex.android.remedy.RemedyResources;
import com.quanerex.android.remedy.validators.remedy.validators.ValidatorBase;

public class CuitRule extends ValidatorBase implements ValidationRule {
    public String errorMessage;
    public String text;

    @Override
    public final boolean validate(Context context, String str) {
        boolean valid;
        this.text = str.replaceAll("[^\\d]", "");
        if (this.text.isEmpty()) {
            this.errorMessage = "";
            return false;
        }
        String digits = this.text;
        if (ValidatorBase.isAllSameDigit(digits)) {
            valid = ValidatorBase.isAllSameDigit(digits);
        } else if (digits.length() != 14) {
            valid = false;
        } else {
            // Recompute both check digits from the first twelve digits
            String substring = digits.substring(0, 12);
            int computeChecksum = ValidatorBase.computeChecksum(substring, ValidatorBase.WEIGHTS);
            // The second check digit is computed over the first twelve digits plus the first check
            // digit, so both must match in order; the rebuilt string is compared with the whole
            // input.
            int computeChecksum2 = ValidatorBase.computeChecksum(digits.substring(0, 12) + computeChecksum, ValidatorBase.WEIGHTS);
            valid = (digits.substring(0, 12) + computeChecksum + computeChecksum2).equals(digits);
        }
        if (valid) {
            return true;
        }
        // Any "%@" in this message is left for the caller; MaskedNumberValidator replaces it with
        // a prefix label before showing it.
        this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_wrong_cuit_or_cuil);
        return false;
    }

    @Override
    public final boolean validatePartial(Context context, String str) {
        return false;
    }

    @Override
    public final String getError() {
        String str = this.errorMessage;
        // Maps a null errorMessage, as before any failure, to "".
        return str == null ? "" : str;
    }

    @Override
    public final String getText() {
        return this.text;
    }

}
