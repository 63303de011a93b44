package com.quanerex.android.startupinitializer.splash.flows

import android.app.Activity
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.quanerex.android.startupinitializer.splash.SplashStep
import com.quanerex.android.startupinitializer.splash.SplashUseCase
import com.quanerex.android.startupinitializer.splash.wrapper.AuthWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Is user logged in? This UseCase stores in the bundle under "is_user_logged":
 *   True - when there is a cached session, or when single sign-on returns a session with a valid site.
 *   False - otherwise.
 */
class IsUserLoggedFlow(
    val activity: Activity,
    private val authWrapper: AuthWrapper = AuthWrapper()
) : SplashUseCase("is_user_logged") {

    /**
     * Emits no values; the result is only written to the bundle. The work runs on IO because the
     * single sign-on request suspends until its callback answers.
     */
    override fun execute(bundle: SplashBundle): Flow<SplashStep> {
        return flow<SplashStep> {
            val sessionCache = AuthenticationFacade.isUserLogged()
            bundle.data.putBoolean(
                "is_user_logged",
                if (sessionCache) sessionCache else authWrapper.askForSingleSignOnSession(activity)
            )
        }.flowOn(Dispatchers.IO)
    }
}
