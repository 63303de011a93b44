/*
 * Ignores the returned ActivityResult, even a null one, and on every result launches
 * SettingsActivityLauncherJob as a coroutine in the activity's lifecycle scope.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class SettingsResultCallback(
    private val activity: UnifiedScannerActivity
): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        activity.lifecycleScope.launch(block = SettingsActivityLauncherJob(activity))
    }
}
