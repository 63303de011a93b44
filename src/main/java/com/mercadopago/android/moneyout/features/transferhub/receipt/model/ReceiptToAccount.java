/*
 * Mutable bean describing the receiving side of a transfer on the receipt. It mirrors the
 * sending-side bean field for field and adds toAccountTypeLabel, giving twelve nullable Strings in
 * all. Every field starts null. Getters and setters read and write each field unchanged, with no
 * validation, so a caller must treat any of them as possibly absent.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model;

import org.jetbrains.annotations.Nullable;

public final class ReceiptToAccount {
    public static final int $stable = 8;
    @Nullable
    private String toAccountNumber;
    @Nullable
    private String toAccountNumberLabel;
    @Nullable
    private String toAccountNumberType;
    @Nullable
    private String toAccountType;
    @Nullable
    private String toAccountTypeLabel;
    @Nullable
    private String toAgency;
    @Nullable
    private String toAgencyLabel;
    @Nullable
    private String toBankName;
    @Nullable
    private String toIdentificationNumber;
    @Nullable
    private String toIdentificationType;
    @Nullable
    private String toName;
    @Nullable
    private String toTitle;

    /**
     * Returns the stored reference unchanged, or null if it was never set.
     */
    @Nullable
    public final String getToAccountNumber() {
        return this.toAccountNumber;
    }

    @Nullable
    public final String getToAccountNumberLabel() {
        return this.toAccountNumberLabel;
    }

    @Nullable
    public final String getToAccountNumberType() {
        return this.toAccountNumberType;
    }

    @Nullable
    public final String getToAccountType() {
        return this.toAccountType;
    }

    @Nullable
    public final String getToAccountTypeLabel() {
        return this.toAccountTypeLabel;
    }

    @Nullable
    public final String getToAgency() {
        return this.toAgency;
    }

    @Nullable
    public final String getToAgencyLabel() {
        return this.toAgencyLabel;
    }

    @Nullable
    public final String getToBankName() {
        return this.toBankName;
    }

    @Nullable
    public final String getToIdentificationNumber() {
        return this.toIdentificationNumber;
    }

    @Nullable
    public final String getToIdentificationType() {
        return this.toIdentificationType;
    }

    @Nullable
    public final String getToName() {
        return this.toName;
    }

    @Nullable
    public final String getToTitle() {
        return this.toTitle;
    }

    /**
     * Setters overwrite the current value, and passing null clears it back to the initial state.
     */
    public final void setToAccountNumber(@Nullable String str) {
        this.toAccountNumber = str;
    }

    public final void setToAccountNumberLabel(@Nullable String str) {
        this.toAccountNumberLabel = str;
    }

    public final void setToAccountNumberType(@Nullable String str) {
        this.toAccountNumberType = str;
    }

    public final void setToAccountType(@Nullable String str) {
        this.toAccountType = str;
    }

    public final void setToAccountTypeLabel(@Nullable String str) {
        this.toAccountTypeLabel = str;
    }

    public final void setToAgency(@Nullable String str) {
        this.toAgency = str;
    }

    public final void setToAgencyLabel(@Nullable String str) {
        this.toAgencyLabel = str;
    }

    public final void setToBankName(@Nullable String str) {
        this.toBankName = str;
    }

    public final void setToIdentificationNumber(@Nullable String str) {
        this.toIdentificationNumber = str;
    }

    public final void setToIdentificationType(@Nullable String str) {
        this.toIdentificationType = str;
    }

    public final void setToName(@Nullable String str) {
        this.toName = str;
    }

    public final void setToTitle(@Nullable String str) {
        this.toTitle = str;
    }
}
