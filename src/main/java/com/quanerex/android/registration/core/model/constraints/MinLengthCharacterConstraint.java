/*
 * Accepts text that is empty or at least a fixed number of characters long. The bound is stored as
 * the base value and in its own field.
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

@Model
@SuppressFBWarnings(value = "FCBL_FIELD_COULD_BE_LOCAL", justification = "it makes no sense")
public class MinLengthCharacterConstraint extends Constraint implements Serializable {
    private static final long serialVersionUID = -8665855982045726020L;
    private final int minLength;

    public MinLengthCharacterConstraint(String errorMessage, String type, int minLength) {
        super(errorMessage, type, minLength);
        this.minLength = minLength;
    }

    @Override
    public boolean validate(String text){
        // Null or empty text passes here, so emptiness must be rejected by another rule such as
        // RequiredConstraint. With minLength 8, "abcdefgh" passes and "abc" fails.
        return TextUtils.isEmpty(text) || text.length() >= minLength;
    }

    @Override
    public String toString() {
        // Appends without a separator, giving text like "...}Min length 8".
        return super.toString()
                + "Min length "+ minLength;
    }
}
