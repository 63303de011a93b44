/*
 * Declares a response contract that exposes a single integer action code.
 */
package com.quanerex.android.congrats.model.response;

public interface CallbackResponse {

    int getActionCode();
}
