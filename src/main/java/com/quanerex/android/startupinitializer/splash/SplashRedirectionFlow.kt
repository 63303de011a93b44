package com.quanerex.android.startupinitializer.splash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Resolves the redirect intent for [bundle] and emits it
 * as a [SplashOutcome.Redirect] to the UI; nothing when there is none.
 */
internal fun SplashRedirectionUseCase.invoke(
    bundle: SplashBundle
): Flow<SplashOutcome> = flow {
    // Runs again on every collection. If it throws, nothing is emitted.
    val intent = getRedirectIntent(bundle)
    if (intent != null) emit(SplashOutcome.Redirect(intent))
}
