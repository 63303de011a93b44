/*
 * Runs one of two BarcodeScannerActivity callbacks, chosen by callIndex. With index 0 it treats
 * the value as a nullable error code, opens the error screen with that code and closes the
 * scanner. With any other index it treats the value as a permission result map and tells the view
 * model whether camera access was granted.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode

import com.quanerex.android.mobile_permissions.api.sealed.Permission
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeScannerErrorActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel

// Callbacks of BarcodeScannerActivity; callIndex selects which one this instance runs.
class BarcodeScannerResultHandler(
    private val activity: BarcodeScannerActivity,
    private val callIndex: Int,
) : Function1<Any?, Unit>
{
    /**
     * A map with no Camera entry, or with false for it, counts as denied, because only an exact
     * true passes the check.
     */
    public override fun invoke(value: Any?): Unit
    {
        // The value is cast without checking first. The caller must pass an Int? for index 0 and a
        // permission map for any other index.
        when (callIndex) {
            0 -> {
                // Scanner error: show the error screen and close the scanner
                val errorCode: Int? = value as Int?
                activity.startActivity(
                    BarcodeScannerErrorActivity.createIntent(
                        activity,
                        errorCode
                    )
                )
                // Finishing after starting the error screen takes the scanner off the back stack,
                // so going back from the error screen does not return to it.
                activity.finish()
            }
            else -> {
                // Result of the camera permission request
                val results: Map<Permission, Boolean> = value as Map<Permission, Boolean>
                (activity.viewModel as AbstractBarcodeScannerViewModel).onCameraPermissionChange(
                    results[Permission.Camera] == true
                )
            }
        }
    }
}
