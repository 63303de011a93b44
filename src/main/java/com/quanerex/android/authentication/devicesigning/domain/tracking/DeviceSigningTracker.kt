/*
 * Sends app-type analytics events for the device signing flow: the start of a ticket exchange,
 * success or failure in creating signing data, and saving of the SSO nonce. Each method builds a
 * TrackBuilder with a fixed path and sends it at once. Only the failure event carries extra data.
 */
package com.quanerex.android.authentication.devicesigning.domain.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class DeviceSigningTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {

    companion object {
        private const val PATH_EXCHANGE_START = "/auth/device_signing/ticket/exchange/start"
        private const val PATH_CREATE_DATA_FAILURE = "/auth/device_signing/data/create/failure"
        private const val PATH_CREATE_DATA_SUCCESS = "/auth/device_signing/data/create/success"
        private const val PATH_SAVE_NONCE_SSO = "/auth/device_signing/nonce_sso/save"

        private const val FAILURE_CODE_KEY = "code"
    }

    fun trackExchangeStart() {
        TrackBuilder(TrackType.APP, PATH_EXCHANGE_START).send()
    }

    /**
     * The code goes under the key "code". The legacy signing use case passes message.toString(),
     * so a null message arrives here as the text "null".
     */
    fun trackCreationDataFailure(code: String) {
        TrackBuilder(TrackType.APP, PATH_CREATE_DATA_FAILURE).withData(FAILURE_CODE_KEY, code).send()
    }

    fun trackCreationDataSuccess() {
        TrackBuilder(TrackType.APP, PATH_CREATE_DATA_SUCCESS).send()
    }

    fun trackSaveNonceSSO() {
        TrackBuilder(TrackType.APP, PATH_SAVE_NONCE_SSO).send()
    }
}
