package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Called when the user comes back from the app's system settings screen.
class BarcodeScannerRestyledSettingsResultCallback(
    private val activity: BarcodeScannerRestyledActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult)
    {
        // The result code is ignored, since the user may have changed the permission either way.
        // lifecycleScope cancels the work once the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.onSettingsActivityResult()
        }
    }
}
