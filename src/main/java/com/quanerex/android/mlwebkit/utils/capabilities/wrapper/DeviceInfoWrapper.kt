package com.quanerex.android.mlwebkit.utils.capabilities.wrapper

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A wrapper class for accessing device-specific information.
 */
class DeviceInfoWrapper {

    /**
     * The wifi composite id of the current Wi-Fi network, read on the IO dispatcher; null when
     * there is no Wi-Fi information.
     */
    suspend fun getWifiCompositeId(context: Context): String? = withContext(Dispatchers.IO) {
        // The package's function of the same name does the lookup.
        com.quanerex.android.mlwebkit.utils.capabilities.wrapper.getWifiCompositeId(context)
    }
}
