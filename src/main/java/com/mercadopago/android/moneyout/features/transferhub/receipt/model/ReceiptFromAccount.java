/*
 * Mutable bean describing the sending side of a transfer on the receipt: holder name and
 * identification, bank, agency and account details, plus display captions and a title. All eleven
 * fields are nullable Strings that start null. Getters and setters read and write them unchanged,
 * with no validation, so callers must handle any field being absent.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model;

import org.jetbrains.annotations.Nullable;

public final class ReceiptFromAccount {
    public static final int $stable = 8;
    @Nullable
    private String fromAccountNumber;
    @Nullable
    private String fromAccountNumberLabel;
    @Nullable
    private String fromAccountNumberType;
    @Nullable
    private String fromAccountType;
    @Nullable
    private String fromAgency;
    @Nullable
    private String fromAgencyLabel;
    @Nullable
    private String fromBankName;
    @Nullable
    private String fromIdentificationNumber;
    @Nullable
    private String fromIdentificationType;
    @Nullable
    private String fromName;
    @Nullable
    private String fromTitle;

    /**
     * Returns the stored reference as it is. A bean that was never filled yields null here, as
     * from every other getter.
     */
    @Nullable
    public final String getFromAccountNumber() {
        return this.fromAccountNumber;
    }

    @Nullable
    public final String getFromAccountNumberLabel() {
        return this.fromAccountNumberLabel;
    }

    @Nullable
    public final String getFromAccountNumberType() {
        return this.fromAccountNumberType;
    }

    @Nullable
    public final String getFromAccountType() {
        return this.fromAccountType;
    }

    @Nullable
    public final String getFromAgency() {
        return this.fromAgency;
    }

    @Nullable
    public final String getFromAgencyLabel() {
        return this.fromAgencyLabel;
    }

    @Nullable
    public final String getFromBankName() {
        return this.fromBankName;
    }

    @Nullable
    public final String getFromIdentificationNumber() {
        return this.fromIdentificationNumber;
    }

    @Nullable
    public final String getFromIdentificationType() {
        return this.fromIdentificationType;
    }

    @Nullable
    public final String getFromName() {
        return this.fromName;
    }

    @Nullable
    public final String getFromTitle() {
        return this.fromTitle;
    }

    /**
     * Each setter accepts null, which puts the field back to its initial state. A later call
     * simply overwrites an earlier one.
     */
    public final void setFromAccountNumber(@Nullable String str) {
        this.fromAccountNumber = str;
    }

    public final void setFromAccountNumberLabel(@Nullable String str) {
        this.fromAccountNumberLabel = str;
    }

    public final void setFromAccountNumberType(@Nullable String str) {
        this.fromAccountNumberType = str;
    }

    public final void setFromAccountType(@Nullable String str) {
        this.fromAccountType = str;
    }

    public final void setFromAgency(@Nullable String str) {
        this.fromAgency = str;
    }

    public final void setFromAgencyLabel(@Nullable String str) {
        this.fromAgencyLabel = str;
    }

    public final void setFromBankName(@Nullable String str) {
        this.fromBankName = str;
    }

    public final void setFromIdentificationNumber(@Nullable String str) {
        this.fromIdentificationNumber = str;
    }

    public final void setFromIdentificationType(@Nullable String str) {
        this.fromIdentificationType = str;
    }

    public final void setFromName(@Nullable String str) {
        this.fromName = str;
    }

    public final void setFromTitle(@Nullable String str) {
        this.fromTitle = str;
    }
}
