/*
 * Accepts text that is empty or no longer than a fixed maximum. The bound is kept both as the base
 * value and in its own int field.
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
@SuppressFBWarnings(value = "FCBL_FIELD_COULD_BE_LOCAL", justification = "It makes no sense")
public class MaxLengthCharacterConstraint extends Constraint {
    private static final long serialVersionUID = 5947907859577407763L;
    private final int maxLength;

    public MaxLengthCharacterConstraint(String errorMessage, String type, int maxLength) {
        super(errorMessage, type, maxLength);
        // The int copy lets validate compare lengths directly instead of casting and unboxing
        // getValue().
        this.maxLength = maxLength;
    }

    @Override
    public boolean validate(String text){
        // Null or empty text passes. With maxLength 5, "abcde" passes and "abcdef" fails, counting
        // UTF-16 chars.
        return TextUtils.isEmpty(text) || text.length() <= maxLength;
    }

    @Override
    public String toString() {
        // Appends without a separator, giving text like "...}Max length 5".
        return super.toString()
                + "Max length "+ maxLength;
    }
}
