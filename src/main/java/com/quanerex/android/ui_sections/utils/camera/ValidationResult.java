/*
 * Holds a result code paired with a message; isOk reports success only when the code is OK.
 */
package com.quanerex.android.ui_sections.utils.camera;

public class ValidationResult {

    private ResultCode resultCode;
    private String message;


    public ValidationResult(ResultCode code, String message) {
        this.resultCode = code;
        this.message = message;
    }


    public boolean isOk() {
        return resultCode == ResultCode.OK;
    }


    public enum ResultCode {
        OK,
        ERROR
    }
}
