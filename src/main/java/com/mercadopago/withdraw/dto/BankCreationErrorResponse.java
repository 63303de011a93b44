/*
 * Error returned when creating a bank account, naming the input that failed, an error code and a
 * description to show.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class BankCreationErrorResponse {

    private String input;

    @SerializedName("error_code")
    private String errorCode;


    @SerializedName("error_description")
    private String errorDescription;

    public String getErrorDescription() {
        return errorDescription;
    }


    public String getInput() {
        return input;
    }
}
