/*
 * Declares a Kotlin suspend-style execute that takes an Action and a string and returns an untyped
 * result.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom;

import com.quanerex.android.nfcpayments.payments.domain.model.Action;

import kotlin.coroutines.Continuation;

public interface CustomActionHandler {

    Object execute(Action action, String str, Continuation continuation);
}
