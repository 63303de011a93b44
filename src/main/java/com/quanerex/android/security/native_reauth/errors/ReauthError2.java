/*
 * Contract for an error exposing a message and a boxed Integer code, so implementations may return
 * null for the code.
 */
package com.quanerex.android.security.native_reauth.errors;

public interface ReauthError2 {
    String getErrorMessage();
    Integer getErrorCode();
}
