/*
 * Immutable value holding five boolean flags of a card transaction. Each flag is set once by the
 * constructor and read through its getter. equals compares all five flags, and hashCode combines
 * the same five in the same order, so instances with identical flags are equal and share a hash.
 * toString passes the flags, in constructor order, through helper calls on one shared
 * StringBuilder.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.model;

import com.google.firebase.perf.config.u;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class TransactionFlagInputModel {
    private final boolean cdcvmValidation;
    private final boolean hasChip;
    private final boolean hasPin;
    private final boolean isFallback;
    private final boolean pinOnline;

    /**
     * Parameters arrive as hasChip, hasPin, pinOnline, isFallback, cdcvmValidation, which is not
     * the field declaration order; all five are boolean, so swapped arguments still compile.
     */
    public TransactionFlagInputModel(boolean hasChip, boolean hasPin, boolean pinOnline, boolean isFallback, boolean cdcvmValidation) {
        this.hasChip = hasChip;
        this.hasPin = hasPin;
        this.pinOnline = pinOnline;
        this.isFallback = isFallback;
        this.cdcvmValidation = cdcvmValidation;
    }

    public final boolean getCdcvmValidation() {
        return this.cdcvmValidation;
    }

    public final boolean getHasChip() {
        return this.hasChip;
    }

    public final boolean getHasPin() {
        return this.hasPin;
    }

    public final boolean getPinOnline() {
        return this.pinOnline;
    }

    public final boolean isFallback() {
        return this.isFallback;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 when true and 1237 when false, the values Boolean.hashCode returns,
        // chained with multiply-by-31. All five false gives the largest result, 1180475285, so the
        // chain never overflows int.
        return ((((((((this.hasChip ? 1231 : 1237) * 31) + (this.hasPin ? 1231 : 1237)) * 31) + (this.pinOnline ? 1231 : 1237)) * 31) + (this.isFallback ? 1231 : 1237)) * 31) + (this.cdcvmValidation ? 1231 : 1237);
    }

    @Override
    @NotNull
    public String toString() {
        boolean hasChip = this.hasChip;
        boolean hasPin = this.hasPin;
        boolean pinOnline = this.pinOnline;
        boolean isFallback = this.isFallback;
        boolean cdcvmValidation = this.cdcvmValidation;
        StringBuilder sb = ToStringAppender.startWithTwoBooleans("TransactionFlagInputModel(hasChip=",
                ", hasPin=", ", pinOnline=", hasChip, hasPin);
        u.B(sb, pinOnline, ", isFallback=", isFallback, ", cdcvmValidation=");
        return ToStringHelper.appendBooleanAndClose(sb, cdcvmValidation, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionFlagInputModel)) {
            return false;
        }
        TransactionFlagInputModel other = (TransactionFlagInputModel) o;
        if (this.hasChip != other.hasChip) {
            return false;
        }
        if (this.hasPin != other.hasPin) {
            return false;
        }
        if (this.pinOnline != other.pinOnline) {
            return false;
        }
        if (this.isFallback != other.isFallback) {
            return false;
        }
        return this.cdcvmValidation == other.cdcvmValidation;
    }
}
