/*
 * Length-only phone check, run through validatePartial: it records the text and accepts 6 to 10
 * characters, storing a localized error otherwise.
 */
package com.quanerex.android.remedy.validators.remedy.rules;

import android.content.Context;

import com.quanerex.android.remedy.RemedyResources;

public class CellphoneRule implements ValidationRule {
    public String errorMessage;
    public String text;

    @Override
    public final boolean validatePartial(Context context, String str) {
        this.text = str;
        // Empty input fails with an empty error, so no message text is set; "12345" (5 characters)
        // fails with the wrong-cellphone message, and "1234567" (7) passes without touching
        // errorMessage.
        if (str.isEmpty()) {
            this.errorMessage = "";
            return false;
        } else if (this.text.length() <= 10 && this.text.length() >= 6) {
            return true;
        } else {
            this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_wrong_cellphone);
            return false;
        }
    }

    @Override
    public final boolean validate(Context context, String str) {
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
