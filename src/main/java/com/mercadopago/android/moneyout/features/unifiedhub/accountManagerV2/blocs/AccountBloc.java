/*
 * Declares a handler that reports through canHandle whether it accepts an AccountsEvent, exposes a
 * tag, and processes the event in dispatch. dispatch is a Kotlin suspend function, since it takes
 * a Continuation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface AccountBloc {
    Object dispatch(AccountsEvent accountsEvent, Function2 function2, Continuation continuation);

    Boolean canHandle(AccountsEvent accountsEvent);

    String getTag();
}
