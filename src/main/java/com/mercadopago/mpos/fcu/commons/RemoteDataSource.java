/*
 * Two Kotlin suspend functions as seen from Java. Each takes a trailing Continuation and returns
 * Object, which is either the result or the suspension marker.
 */
package com.mercadopago.mpos.fcu.commons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface RemoteDataSource {
    Object observe2(Function1 function1, Function1 function12, Continuation continuation);

    Object load(String str, Continuation continuation);
}
