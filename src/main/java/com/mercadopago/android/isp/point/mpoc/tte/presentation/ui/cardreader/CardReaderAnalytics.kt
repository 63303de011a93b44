/*
 * Reports card reader error and ready events through the inherited TteAnalytics. Each method sets
 * a card_reader screen path, fills a fresh EventData with string fields and then passes it to
 * trackEvent, in that order.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader

import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.TteAnalytics

class CardReaderAnalytics(
    preferences: PreferencesDataSource
) : TteAnalytics(preferences) {

    /**
     * Error events always carry sdk "tte" alongside the given code and description, which are
     * stored unchanged.
     */
    fun logError(
        codeError: String,
        descriptionError: String
    ) {
        setScreenName(EVENT_PATH_ERROR)
        val event = EventData()
        event.set(KEY_SDK, SDK_TYPE)
        event.set(KEY_ERROR_CODE, codeError)
        event.set(KEY_ERROR_DESCRIPTION, descriptionError)
        trackEvent(event)
    }

    /**
     * The sdk field defaults to "tte", so logReadyState("loading") sends state "loading" with sdk
     * "tte".
     */
    fun logReadyState(
        state: String,
        sdk: String = SDK_TYPE
    ) {
        setScreenName(EVENT_PATH_READY)
        val event = EventData()
        event.set(KEY_STATE, state)
        event.set(KEY_SDK, sdk)
        trackEvent(event)
    }

    private companion object {
        const val KEY_STATE = "state"
        const val KEY_ERROR_CODE = "error_code"
        const val KEY_ERROR_DESCRIPTION = "error_description"
        const val KEY_SDK = "sdk"
        const val SDK_TYPE = "tte"
        const val EVENT_PATH_ERROR = "card_reader/error"
        const val EVENT_PATH_READY = "card_reader/ready"
    }
}
