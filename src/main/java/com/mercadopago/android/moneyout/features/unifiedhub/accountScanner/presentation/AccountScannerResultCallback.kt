@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * [type] 0 handles the result of a launched activity; any other value marks
 * the first-time scanner modal as shown and continues the scan flow.
 */
internal class AccountScannerResultCallback(
    private val activity: AccountScannerComposeActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            // The result data is ignored; launchOnActivityResult runs in the activity's
            // lifecycleScope, so it is cancelled if the activity is destroyed first.
            0 -> activity.lifecycleScope.launch {
                activity.launchOnActivityResult()
            }
            else -> {
                // The flag is written whatever the result code, so closing the modal in any way
                // still counts as having shown it.
                activity.accountScannerPrefs.edit {
                    putBoolean("ftu_scanner_modal_shown", true)
                }
                activity.startScanOrRequestPermission()
            }
        }
    }
}
