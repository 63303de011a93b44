/*
 * Contract for reading and saving an initiative status by scope and key; both methods use Kotlin's
 * continuation form, with a trailing Continuation and an Object result.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source;

import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus;

import kotlin.coroutines.Continuation;

public interface InitiativeDataSource {
    Object get(String scope, String key, Continuation continuation);

    Object saveStatus(String scope, String key, InitiativeStatus initiativeStatus, Continuation continuation);
}
