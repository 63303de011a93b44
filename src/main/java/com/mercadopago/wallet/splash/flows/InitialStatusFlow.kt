/*
 * Records in the splash bundle's extras whether a user is logged in, and emits no events.
 */
package com.mercadopago.wallet.splash.flows

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.mercadopago.wallet.splash.SplashEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InitialStatusFlow {

    /**
     * The check runs on collection, not on invoke.
     */
    operator fun invoke(bundle: SplashBundle): Flow<SplashEvent> = flow {
        val isLogged = AuthenticationFacade.isUserLogged()
        bundle.extras.putBoolean("initial_status_was_logged", isLogged)
    }
}
