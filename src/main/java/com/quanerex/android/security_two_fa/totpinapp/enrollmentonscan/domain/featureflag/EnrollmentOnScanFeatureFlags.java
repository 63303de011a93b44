package com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag;

import kotlin.coroutines.Continuation;

/**
 * Whether enrollment on scan is on, read asynchronously: isEnabled is a Kotlin suspend function.
 */
public interface EnrollmentOnScanFeatureFlags {
    Object isEnabled(Continuation<? super Boolean> $completion);
}
