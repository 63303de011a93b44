/*
 * Holds the remote flag key that decides whether navigation skips the in-store deeplink.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.domain.featureflag

class NativeCamFlagsHolder {

    companion object {
        const val STF_NATIVE_CAM_SKIP_INSTORE_KEY = "stf_native_scan_skip_instore"
    }
}
