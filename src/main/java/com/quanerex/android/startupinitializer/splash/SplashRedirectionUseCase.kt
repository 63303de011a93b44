/*
 * Base for splash use cases registered under the name redirection. Subclasses only decide the
 * target. When the flow is collected, execute emits one Redirect step, or nothing if the target is
 * null, so the run simply moves on.
 */
package com.quanerex.android.startupinitializer.splash

import com.quanerex.android.commons.utils.intent.SafeIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

const val SPLASH_USE_CASE_REDIRECTION = "redirection"

abstract class SplashRedirectionUseCase : SplashUseCase(SPLASH_USE_CASE_REDIRECTION) {
    abstract fun getRedirectIntent(bundle: SplashBundle): SafeIntent?

    override fun execute(bundle: SplashBundle): Flow<SplashStep> = flow {
        val intent = getRedirectIntent(bundle)
        if (intent != null) {
            emit(SplashOutcome.Redirect(intent))
        }
    }
}
