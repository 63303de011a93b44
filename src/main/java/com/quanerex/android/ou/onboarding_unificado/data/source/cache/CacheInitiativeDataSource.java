/*
 * Implements InitiativeDataSource without holding any data.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.cache;

import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus;
import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheInitiativeDataSource implements InitiativeDataSource {
    /**
     * Returns null directly, whatever the scope and key, and never touches the continuation.
     */
    @Override // com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeDataSource
    public final Object get(String scope, String key, Continuation continuation) {
        return null;
    }

    /**
     * Ignores all arguments and stores nothing, returning Unit.INSTANCE at once so the call
     * completes without suspending.
     */
    @Override // com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeDataSource
    public final Object saveStatus(String scope, String key, InitiativeStatus initiativeStatus, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
