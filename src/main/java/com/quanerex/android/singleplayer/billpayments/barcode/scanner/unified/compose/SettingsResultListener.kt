/*
 * Reacts to the return from the settings screen by launching the suspend
 * settingsActivityLauncherResult on the activity's lifecycle scope. The result's contents are
 * never read.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SettingsResultListener(val activity: UnifiedScannerRestyledActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.lifecycleScope.launch {
            settingsActivityLauncherResult(activity)
        }
    }
}
