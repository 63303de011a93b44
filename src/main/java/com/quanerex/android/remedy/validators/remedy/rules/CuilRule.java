/*
 * Validates an 11-digit document number by its weighted modulo-11 check digit. validate strips
 * non-digits and cuts the result to 11 digits. It runs the check only when the flow is "kyc", the
 * document type is "CUIL", or the digits start with "3". Any other case, or a failed check, stores
 * an error with the document type put in place of "%@". getText returns the digits kept.
 */
package com.quanerex.android.remedy.validators.remedy.rules;

import android.content.Context;

import com.quanerex.android.remedy.RemedyResources;

public class CuilRule implements ValidationRule {
    /**
     * Put into the error text in place of "%@" and also compared, ignoring case, against "CUIL".
     */
    public final String documentType;
    public String errorMessage;
    public final String flow;
    public String text;

    public CuilRule(String documentType, String flow) {
        this.documentType = documentType;
        this.flow = flow;
    }

    @Override
    public final boolean validate(Context context, String str) {
        this.text = str.replaceAll("[^\\d]", "");
        if (this.text.isEmpty()) {
            this.errorMessage = "";
            return false;
        }
        // Extra digits are dropped from the end, so "123456789012" becomes "12345678901".
        if (this.text.length() > 11) {
            StringBuilder sb = new StringBuilder(this.text);
            sb.delete(11, this.text.length());
            this.text = sb.toString();
        }
        if (("kyc".equalsIgnoreCase(this.flow) || "CUIL".equalsIgnoreCase(this.documentType) || this.text.startsWith("3")) && this.text.length() == 11) {
            // Weighted modulo 11 check digit
            char[] charArray = this.text.toCharArray();
            Integer[] weights = {5, 4, 3, 2, 7, 6, 5, 4, 3, 2};
            Integer sum = 0;
            for (int i = 0; i < 10; i++) {
                sum = Integer.valueOf(sum.intValue() + (Character.getNumericValue(charArray[i]) * weights[i].intValue()));
            }
            // Example "20123456786": the weighted sum of the first ten digits is 148, 148 % 11 =
            // 5, and 11 - 5 = 6 matches the last digit. A remainder of 0 gives 11, which is mapped
            // to 0; a remainder of 1 gives 10, which no single digit can equal, so such a number
            // always fails.
            Integer checkDigit = Integer.valueOf(11 - (sum.intValue() % 11));
            if (checkDigit.intValue() == 11) {
                checkDigit = 0;
            }
            // The int from getNumericValue is boxed to Integer, so equals compares values.
            if (checkDigit.equals(Character.getNumericValue(charArray[10]))) {
                return true;
            }
        }
        this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_wrong_cuit_or_cuil).replace("%@", this.documentType);
        return false;
    }

    @Override
    public final boolean validatePartial(Context context, String str) {
        return false;
    }

    @Override
    public final String getError() {
        return this.errorMessage;
    }

    @Override
    public final String getText() {
        return this.text;
    }

}
