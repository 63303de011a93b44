/*
 * Carries one bank account id, which Gson writes under the JSON key bank_account_id.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class BankAccountIdRequest {

    @SerializedName("bank_account_id")
    private String id;

    public BankAccountIdRequest(final String id) {
        this.id = id;
    }

}
