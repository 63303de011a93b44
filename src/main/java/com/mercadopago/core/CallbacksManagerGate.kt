package com.mercadopago.core

import android.app.Application

/**
 * Decides whether the application holds every activity lifecycle callback in one
 * [ActivityLifecycleCallbacksManager]. The answer is the stored monitoring flag, read once and
 * then kept; [start] refreshes the stored flag from remote configuration, for the next process.
 */
class CallbacksManagerGate(application: Application) {

    private val featureFlag = ActivityLifecycleCallbacksFeatureFlag(application)

    fun isEnabled(): Boolean = featureFlag.isMonitoringEnabled()

    fun start() {
        featureFlag.updateFlagValue()
    }
}
