/*
 * Checks Google Play services for the splash activity each time the flow is collected.
 */
package com.mercadopago.wallet.splash.usecase

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.quanerex.android.startupinitializer.splash.SplashUseCase
import com.mercadopago.wallet.splash.GooglePlayServicesEvent
import com.mercadopago.wallet.splash.SplashActivity
import kotlinx.coroutines.flow.flow

class CheckGooglePlayServicesUseCase(
    private val activity: SplashActivity,
    private val availability: GoogleApiAvailability
) : SplashUseCase {
    override operator fun invoke() = flow {
        val result = availability.isGooglePlayServicesAvailable(activity)

        // Any status other than SUCCESS is emitted as a GooglePlayServicesEvent carrying that
        // code; on SUCCESS the flow completes without emitting.
        if (result != ConnectionResult.SUCCESS) {
            emit(GooglePlayServicesEvent(result))
        }
    }
}
