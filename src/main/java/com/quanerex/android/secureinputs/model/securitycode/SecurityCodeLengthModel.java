/*
 * Models a masked security-code input by one length, which is passed to MaskedInputModel's
 * constructor and also stored here for getLength. Equality, hash code and the text form all depend
 * on that length alone.
 */
package com.quanerex.android.secureinputs.model.securitycode;

import com.quanerex.android.secureinputs.model.MaskedInputModel;

import org.jetbrains.annotations.NotNull;

public final class SecurityCodeLengthModel extends MaskedInputModel {

    private final int length;

    public SecurityCodeLengthModel(final int length) {
        super(null, Integer.valueOf(length), 1, null);
        this.length = length;
    }

    @Override
    public Integer getLength() {
        return length;
    }

    @NotNull
    @Override
    public String toString() {
        return "SecurityCode(length=" + length + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // This is also false for null, since instanceof never matches null.
        if (!(o instanceof SecurityCodeLengthModel)) {
            return false;
        }
        final SecurityCodeLengthModel that = (SecurityCodeLengthModel) o;
        return length == that.length;
    }

    @Override
    public int hashCode() {
        return length;
    }
}
