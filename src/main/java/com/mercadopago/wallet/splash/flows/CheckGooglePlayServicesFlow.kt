/*
 * Checks, on the IO dispatcher, whether Google Play services on the device meet the version
 * required by the light availability API, and reports any problem through the splash state stream.
 * The use case is registered under the key passed to SplashUseCase. When the status is zero, the
 * flow completes without emitting anything, so the splash moves on.
 */
package com.mercadopago.wallet.splash.flows

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.quanerex.android.startupinitializer.splash.SplashUseCase
import com.mercadopago.wallet.splash.SplashState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CheckGooglePlayServicesFlow(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability,
) :
    SplashUseCase("check_google_play_services") {

    override fun execute(bundle: SplashBundle): Flow<SplashState> {
        return flow {
            val signal = googleApiAvailability.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)

            // Any non-zero result means Play Services are missing or unusable
            if (signal != 0) {
                // The raw status code goes into the error state unchanged, so each kind of failure
                // keeps its own value.
                emit(
                    SplashState.ShowPlayServicesError(
                        signal
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }
}
