/*
 * Validates a dash-separated value. Empty or null input passes; any other input must split into
 * exactly two parts whose second part is a single character.
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import java.io.Serializable;

public class CheckScoreForDvConstraint extends Constraint implements Serializable {
    private static final long serialVersionUID = -5693237005973641672L;

    public CheckScoreForDvConstraint(final String errorMessage, final String type) {
        super(errorMessage, type, "");
    }

    @Override
    public boolean validate(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            // Expects exactly one check digit after a single dash
            final String[] parts = text.split("-");
            // "12345678-9" gives two parts and passes, and "1234-5-6" gives three and fails. split
            // drops trailing empty parts, so "1234-" gives one part and fails, while "-5" gives ""
            // and "5" and passes.
            return parts.length == 2 && parts[1].length() == 1;
        }
    }
}
