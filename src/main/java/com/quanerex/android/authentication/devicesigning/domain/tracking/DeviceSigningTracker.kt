package com.quanerex.android.authentication.devicesigning.domain.tracking

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

/**
 * Sends device-signing events to MeliData; the shared tracker instance is the default, and another
 * can be passed in.
 */
internal class DeviceSigningTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.instance
) {

    companion object {
        private const val PATH_EXCHANGE_START = "/auth/device_signing/ticket/exchange/start"
        private const val PATH_CREATE_DATA_FAILURE = "/auth/device_signing/data/create/failure"
        private const val PATH_CREATE_DATA_SUCCESS = "/auth/device_signing/data/create/success"
        private const val PATH_SAVE_NONCE_SSO = "/auth/device_signing/nonce_sso/save"

        private const val FAILURE_CODE_KEY = "code"
    }

    fun trackExchangeStart() {
        u.w(meliDataTracker, TrackType.APP, PATH_EXCHANGE_START)
    }

    /**
     * This is the only event that sends extra data: the given code, under the "code" key.
     */
    fun trackCreationDataFailure(code: String) {
        u.x(meliDataTracker, TrackType.APP, PATH_CREATE_DATA_FAILURE, FAILURE_CODE_KEY, code)
    }

    fun trackCreationDataSuccess() {
        u.w(meliDataTracker, TrackType.APP, PATH_CREATE_DATA_SUCCESS)
    }

    fun trackSaveNonceSSO() {
        u.w(meliDataTracker, TrackType.APP, PATH_SAVE_NONCE_SSO)
    }
}
