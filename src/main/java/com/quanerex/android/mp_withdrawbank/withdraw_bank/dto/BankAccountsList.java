/*
 * Holds the bank accounts screen content: a title, the list of accounts, a limit cap, primary and
 * delete actions, and data for confirming a delete. Each snake_case JSON key maps to its field
 * through @SerializedName.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankAccountsList {

    private String title;
    @SerializedName("accounts_list")
    private List<BankAccount> bankAccountList;
    /**
     * Read from account_limit_cap, but no getter exposes this field.
     */
    @SerializedName("account_limit_cap")
    private AccountLimitCap accountLimit;
    @SerializedName("primary_action")
    private PrimaryAction primaryAction;
    @SerializedName("delete_action")
    private DeleteAction deleteAction;
    @SerializedName("delete_confirmation_data")
    private DeleteConfirmationModel deleteConfirmationModel;

    /**
     * Returns the raw List type, so callers must cast each element to BankAccount.
     */
    final public List getBankAccountList() {
        return bankAccountList;
    }

    public final DeleteAction getDeleteAction() {
        return deleteAction;
    }

    public final DeleteConfirmationModel getDeleteConfirmationModel() {
        return deleteConfirmationModel;
    }

    final public PrimaryAction getPrimaryAction() {
        return primaryAction;
    }

    final public String getTitle() {
        return title;
    }
}
