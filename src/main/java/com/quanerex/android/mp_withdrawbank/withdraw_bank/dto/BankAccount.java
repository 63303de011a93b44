/*
 * Describes one saved bank account as read from JSON: the Bank it belongs to, its number details,
 * holder, regulation, id and a selection flag. Every field has a plain getter and setter, and the
 * whole graph is Serializable.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccount implements Serializable {

    /**
     * The annotation names the same key as the field, so renaming the field alone keeps the JSON
     * mapping.
     */
    @SerializedName("bank")
    private Bank bank;

    /**
     * Read from the account_detail key, not from a key named after the field.
     */
    @SerializedName("account_detail")
    private BankAccountDescription bankAccountDescription;

    private Holder holder;

    private String id;

    /**
     * Defaults to false when the JSON has no selected key. setSelected changes only this object,
     * so keeping one selection across a list is up to the caller.
     */
    private boolean selected;

    private Regulation regulation;

    public Bank getBank() {
        return bank;
    }

    public BankAccountDescription getBankAccountDescription() {
        return bankAccountDescription;
    }

    public Holder getHolder() {
        return holder;
    }

    public String getId() {
        return id;
    }

    public Regulation getRegulation() {
        return regulation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBank(final Bank bank) {
        this.bank = bank;
    }

    public void setBankAccountDescription(final BankAccountDescription bankAccountDescription) {
        this.bankAccountDescription = bankAccountDescription;
    }

    public void setHolder(final Holder holder) {
        this.holder = holder;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setRegulation(final Regulation regulation) {
        this.regulation = regulation;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
