/*
 * Holds a result's redirect URL and a BankAccount2, and only the account is exposed through a
 * getter.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class AccountResult {

    @SerializedName("url_redirect")
    private String urlRedirect;
    private BankAccount2 account;

    public final BankAccount2 getAccount() {
        return account;
    }
}
