/*
 * Wraps an ErrorDetail under the JSON key content.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class ErrorResponse2 {

    private ErrorDetail content;

    public final ErrorDetail getContent() {
        return content;
    }
}
