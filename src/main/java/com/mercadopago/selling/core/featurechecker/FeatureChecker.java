package com.mercadopago.selling.core.featurechecker;

import kotlin.coroutines.Continuation;

/**
 * Tells whether the selling feature is enabled.
 */
public interface FeatureChecker {
    Object isFeatureEnabled(Continuation<? super Boolean> continuation);
}
