/*
 * This is the body sent to answer a screen lock challenge. Gson writes each field under its
 * snake_case key: the challenge string, its signature, the screen lock method used, a counter and
 * a transaction id. Nothing here checks that the signature matches the challenge; the caller fills
 * every field through the setters before serialization.
 */
package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent the screen lock challenge request.
 */
public class ScreenlockChallengeRequest implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Signature of the challenge.
     */
    @SerializedName("signature")
    private String signature;

    /**
     * The challenge that was signed.
     */
    @SerializedName("challenge")
    private String challenge;

    /**
     * Screen lock method used.
     */
    @SerializedName("screenlock_method_used")
    private String screenlockMethodUsed;

    /**
     * Because counter is a primitive int, an unset counter is still written as 0 rather than left
     * out. By default Gson drops the null String fields instead, unless it is set to serialize
     * nulls.
     */
    @SerializedName("counter")
    private int counter;

    /**
     * Id of the transaction.
     */
    @SerializedName("transaction_id")
    private String transactionId;

    public String getChallenge() {
        return challenge;
    }

    public int getCounter() {
        return counter;
    }

    public String getScreenlockMethodUsed() {
        return screenlockMethodUsed;
    }

    public String getSignature() {
        return signature;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setChallenge(final String challenge) {
        this.challenge = challenge;
    }

    public void setCounter(final int counter) {
        this.counter = counter;
    }

    public void setScreenlockMethodUsed(final String screenlockMethodUsed) {
        this.screenlockMethodUsed = screenlockMethodUsed;
    }

    public void setSignature(final String signature) {
        this.signature = signature;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }
}
