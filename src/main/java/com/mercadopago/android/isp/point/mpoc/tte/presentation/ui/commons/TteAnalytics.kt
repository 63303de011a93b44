/*
 * Builds the three TTE analytics events (error, attestation session and attestation terminal),
 * each by setting a path and a fresh EventData2 tagged with sdk "tte". Sending is left to the
 * caller, which calls send right after each of these methods.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons

import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2

public open class TteAnalytics(private val preferences: PreferencesDataSource) : AnalyticsTracker() {

    /**
     * Resolved once on first use, so later preference changes are not seen, and a null isNewMpoc
     * or isNewMpp counts as false; for example, isNewMpoc null with isNewMpp true gives true.
     */
    private val isNewSdkWrapper by lazy {
        if (preferences.isNewMpoc.value ?: false) {
            true
        } else {
            preferences.isNewMpp.value ?: false
        }
    }

    public fun trackError(code: String, category: String, message: String) {
        setPath("error")
        with(EventData2()) {
            this.set("error_code", code)
            this.set("error_description", message)
            this.set("error_category", category)
            this.set("sdk", "tte")
            setEventData(this)
        }
    }

    public fun trackSessionEvent(type: String, duration: String) {
        setPath("attestation/session")
        with(EventData2()) {
            this.set("current_step", type)
            this.set("sdk", "tte")
            // Duration is recorded only for the "finish" step, and for any other type a passed
            // duration is dropped.
            if (type == "finish") {
                this.set("duration", duration)
            }
            setEventData(this)
        }
    }

    public fun trackTerminalEvent(
        type: String,
        version: String,
        duration: String,
        installationId: String,
    ) {
        setPath("attestation/terminal")
        with(EventData2()) {
            this.set("current_step", type)
            this.set("sdk_wrapper_version", if (isNewSdkWrapper) "new_sdk_wrapper" else "legacy_sdk_wrapper")
            this.set("sdk", "tte")
            this.set("sdk_version", version)
            // Unlike the session event, this event always sets duration, even when it is the empty
            // default.
            this.set("duration", duration)
            this.set("mpp_installation_id", installationId)
            setEventData(this)
        }
    }
}
