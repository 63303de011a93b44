/*
 * Handles dashboard events: matches tests whether an event applies, perform processes it as a
 * Kotlin suspend call that takes a callback, and getTag labels the handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DashboardHandler {
    Object perform(DashboardEvent dashboardEvent, Function2 function2, Continuation continuation);

    String getTag();
    Boolean matches(DashboardEvent dashboardEvent);
}
