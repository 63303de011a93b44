/*
 * Error effect carrying one int string identifier; equality and hash depend on that value alone,
 * so two effects with the same id are equal.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

import unnamed.StringConcat;

public final class ShowSnackBarError implements CongratsEffect {

    private final int stringId;

    public ShowSnackBarError(int stringId) {
        this.stringId = stringId;
    }

    public final int getStringId() {
        return this.stringId;
    }

    @Override
    @NotNull
    public String toString() {
        int id = this.stringId;
        return StringConcat.wrapInt(id, "ShowSnackBarError(stringId=", ")");
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof ShowSnackBarError)) {
            return false;
        } else {
            ShowSnackBarError that = (ShowSnackBarError)other;
            return this.stringId == that.stringId;
        }
    }

    @Override
    public final int hashCode() {
        // The id itself serves as hash, consistent with equals comparing only this field.
        return this.stringId;
    }
}
