/*
 * Carries a bank account id, which Gson writes under the key bank_account_id.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class BankAccountId {

    @SerializedName("bank_account_id")
    private long id;

    public BankAccountId(long id) {
        this.id = id;
    }
}
