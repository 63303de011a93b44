package com.quanerex.android.app_monitoring.bugsnag_error_tracking.beforeSendEvent

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import com.bugsnag.android.OnSendCallback
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel

/**
 * Completes every Bugsnag event with the app's build facts, both when the error is captured and
 * again before it is sent. An event is only sent when an API key is configured.
 */
class BeforeSendEventCallback(
    private val apiKey: String,
    private val apiSecret: String,
    private val appInfo: FeatureModel,
) : OnErrorCallback, OnSendCallback {

    override fun onError(event: Event): Boolean {
        addBuildInfo(event)
        return true
    }

    override fun onSend(event: Event): Boolean {
        addBuildInfo(event)
        return apiKey.isNotBlank()
    }

    private fun addBuildInfo(event: Event) {
        event.addMetadata(SECTION, "debug", appInfo.isDebug)
        event.addMetadata(SECTION, "build_type", appInfo.buildType)
        appInfo.appId?.let { event.addMetadata(SECTION, "app_id", it) }
        appInfo.furyAppName?.let { event.addMetadata(SECTION, "app_name", it) }
        if (apiSecret.isNotEmpty()) {
            event.addMetadata(SECTION, "client_token_set", true)
        }
    }

    private companion object {
        const val SECTION = "APP BUILD"
    }
}
