/*
 * Declares one abstract fetch whose only parameter is a Continuation, the shape of a Kotlin
 * suspending call.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.model;

import kotlin.coroutines.Continuation;

public abstract class HubDataSource {

    public abstract Object fetchHubData(Continuation continuation);
}
