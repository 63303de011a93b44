/*
 * Gson-mapped model of the bank-account selection screen: a title, the list of accounts, an
 * account limit object, and the models for the main action, the delete action and its confirmation
 * prompt. Every field is filled by reflection from its snake_case JSON key and is only read
 * through a getter.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectBankAccountDetails {

    private String title;
    @SerializedName(value = "accounts_list")
    private List<BankAccount> bankAccountList;
    @SerializedName(value = "account_limit_cap")
    private AccountLimit accountLimit;
    @SerializedName(value = "primary_action")
    private PrimaryAction primaryAction;
    @SerializedName(value = "delete_action")
    private DeleteAction deleteAction;
    /**
     * delete_action and delete_confirmation_data arrive as separate objects, and Gson leaves any
     * field whose key is absent from the JSON as null, so each getter here may return null.
     */
    @SerializedName(value = "delete_confirmation_data")
    private DeleteConfirmationModel deleteConfirmationModel;

    public String getTitle() {
        return title;
    }

    public List<BankAccount> getBankAccountList() {
        return bankAccountList;
    }

    public AccountLimit getAccountLimit() {
        return accountLimit;
    }

    public PrimaryAction getPrimaryAction() {
        return primaryAction;
    }

    public DeleteAction getDeleteAction() {
        return deleteAction;
    }

    public DeleteConfirmationModel getDeleteConfirmationModel() {
        return deleteConfirmationModel;
    }


}
