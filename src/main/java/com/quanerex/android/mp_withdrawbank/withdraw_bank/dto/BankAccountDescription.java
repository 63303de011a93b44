/*
 * Holds an account's number, a display form of that number and the account type, read by Gson,
 * with number_description mapped from snake_case.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountDescription implements Serializable {

    private String number;

    @SerializedName("number_description")
    private String numberDescription;

    private String type;


    //GETTERS

    public String getNumber() {
        return number;
    }

    public String getNumberDescription() {
        return numberDescription;
    }

    public String getType() {
        return type;
    }

    // SPECIFIC GETTERS
    public String getTypeAndNumberDescription() {
        // Joins type and numberDescription with " - ". For example, type Savings and
        // numberDescription ****1234 give "Savings - ****1234". A null part shows as the text
        // null.
        return getType() + " - " + getNumberDescription();
    }

    // SETTERS

    public void setNumber(final String number) {
        this.number = number;
    }

    public void setNumberDescription(final String numberDescription) {
        this.numberDescription = numberDescription;
    }

    public void setType(final String type) {
        this.type = type;
    }

}
