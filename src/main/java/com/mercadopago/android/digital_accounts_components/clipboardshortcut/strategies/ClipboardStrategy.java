/*
 * Contract for a suspendable strategy that takes a string and two callbacks and returns through
 * the given Continuation.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public interface ClipboardStrategy {
    Object execute(String str, Function4 function4, Function2 function2, Continuation continuation);
}
