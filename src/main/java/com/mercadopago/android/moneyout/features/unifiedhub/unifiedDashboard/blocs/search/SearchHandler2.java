/*
 * Handles search events: matches3 tests whether an event applies, and perform processes it as a
 * Kotlin suspend call with a callback and may throw IOException. getTag labels the handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SearchHandler2 {
    Object perform(SearchEvent2 searchEvent2, Function2 function2, Continuation continuation) throws IOException;

    String getTag();
    Boolean matches3(SearchEvent2 searchEvent2);
}
