/*
 * Feature-flag context for the Bluetooth screen, built from a Context and a flag checker, whose
 * constant is the remote flag key the presenter reads to choose between its two completion paths.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class BluetoothPermissionFixFlag(
    context: Context,
    flagChecker: FeatureFlagChecker
) : FeatureFlagContext(context, flagChecker), BluetoothFlag {

    companion object {
        const val BLUETOOTH_FIX = "is_instore_check_bluetooth_permission_view"
    }
}
