/*
 * Holds one error body as Gson reads it: error_code and error_description come from snake_case
 * keys, and input comes from a key of the same name. Plain getters and setters expose each of the
 * three strings.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class BankCreationErrorResponse {

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("error_description")
    private String errorDescription;

    private String input;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getInput() {
        return input;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setInput(final String input) {
        this.input = input;
    }
}
