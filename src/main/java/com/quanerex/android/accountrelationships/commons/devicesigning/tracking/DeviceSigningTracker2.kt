/*
 * Exposes a tracker, defaulting to MeliDataTracker.INSTANCE, and the four track paths that the
 * seed and device id save use cases report on success or failure.
 */
package com.quanerex.android.accountrelationships.commons.devicesigning.tracking

import com.quanerex.android.melidata.MeliDataTracker

class DeviceSigningTracker2(val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {
    companion object {
        /**
         * Internal, so only this module's use cases and tests can reach the paths.
         */
        internal const val SEED_SAVE_SUCCESS_PATH = "/under_age_self_device_auth/device_signing/seed/save/success"
        internal const val SEED_SAVE_FAILURE_PATH = "/under_age_self_device_auth/device_signing/seed/save/failure"
        internal const val DEVICE_ID_SAVE_SUCCESS_PATH = "/under_age_self_device_auth/device_signing/device_id/save/success"
        internal const val DEVICE_ID_SAVE_FAILURE_PATH = "/under_age_self_device_auth/device_signing/device_id/save/failure"
    }
}
