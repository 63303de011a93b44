package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a submitted screen lock challenge: the transaction code the caller's callback gets.
 */
public class ScreenlockChallengeResponse {

    @SerializedName("transaction_code")
    private String transactionCode;

    public String getTransactionCode() {
        return transactionCode;
    }
}
