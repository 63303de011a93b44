package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Called when the user comes back from the app's system settings screen.
class BarcodeScannerSettingsResultCallback(
    private val activity: BarcodeScannerActivity,
) : ActivityResultCallback<ActivityResult>

{
    override fun onActivityResult(result: ActivityResult)
    {
        // The result code is ignored, since the user may have changed the permission either way.
        // Running in lifecycleScope cancels the work if the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.onSettingsActivityResult()
        }
    }
}
