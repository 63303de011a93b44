package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.featureflag;

import kotlin.coroutines.Continuation;

/**
 * A feature flag read asynchronously: isEnabled is a Kotlin suspend function.
 */
public interface FeatureFlagGate {
    Object isEnabled(Continuation<? super Boolean> $completion);
}
