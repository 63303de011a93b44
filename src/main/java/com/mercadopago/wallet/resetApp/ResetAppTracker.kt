package com.mercadopago.wallet.resetApp

import android.content.Context

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.util.concurrent.TimeUnit

class ResetAppTracker(val context: Context) {
    /*
        Screen: Nombre de Activity donde se encontraba el usuario
        Duration: Tiempo transcurrido, en segundos.
        Cancel Reason: Not Logged, Is at Home, Different Screen, Push
        Expiration time: Tiempo plus que el usuario tuvo antes de resetear la App (en segundos). Por ejemplo: 1800 (30 min).
     */
    fun trackHit(duration: Long, screen: String?, cancelReason: String? = null) {
        // Nothing is sent unless the tracking flag is on, and it defaults to off.
        if (FeatureFlagChecker.isFeatureEnabled(context, FF_RESET_APP_AFTER_TIME_TRACKING, false)) {
            MeliDataTracker.trackApp("/wallet/reset_app/hit")
                .withData("screen", screen?.split("@")?.first() ?: "")
                .withData("duration", TimeUnit.MILLISECONDS.toSeconds(duration))
                .withData("cancel_reason", cancelReason)
                .withData("expiration_time_sec", TimeUnit.MILLISECONDS.toSeconds(RESET_APP_TIMEOUT))
                .send()
        }
    }

    fun trackMiss(duration: Long, screen: String?) {
        if (FeatureFlagChecker.isFeatureEnabled(context, FF_RESET_APP_AFTER_TIME_TRACKING, false)) {
            MeliDataTracker.trackApp("/wallet/reset_app/miss")
                .withData("screen", screen?.split("@")?.first() ?: "")
                .withData("duration", TimeUnit.MILLISECONDS.toSeconds(duration))
                .withData("expiration_time_sec", TimeUnit.MILLISECONDS.toSeconds(RESET_APP_TIMEOUT))
                .send()
        }
    }

    companion object {
        const val NO_VALUE = 0
        private const val FF_RESET_APP_AFTER_TIME_TRACKING = "reset_app_after_time_tracking"
        /**
         * 30 minutes in milliseconds: 1800000 ms = 1800 s.
         */
        private const val RESET_APP_TIMEOUT = 1800000L
    }
}
