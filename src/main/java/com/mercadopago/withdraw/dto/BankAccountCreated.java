/*
 * Response to creating a bank account, with the created account and a redirect URL read from
 * url_redirect.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class BankAccountCreated {

    private BankAccountCreation account;

    @SerializedName("url_redirect")
    private String urlRedirect;

    public BankAccountCreation getAccount() {
        return account;
    }
}
