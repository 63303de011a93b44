/*
 * Error codes as strings; its single constant, GENERIC_ERROR, carries "99".
 */
package com.quanerex.android.dami_ui_components.error_handler;

public enum ErrorCode
{
    GENERIC_ERROR("99");

    private final String value;

    ErrorCode(String value) {
        this.value = value;
    }

    public final String getValue() { return value;}
}
