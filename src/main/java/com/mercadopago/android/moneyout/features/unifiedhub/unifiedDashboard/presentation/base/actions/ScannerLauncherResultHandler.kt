/*
 * Adapts an activity result callback: a result carrying an Intent is passed to onResult, and a
 * result with null data is dropped without any call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.actions

import android.content.Intent
import androidx.activity.result.ActivityResult

internal class ScannerLauncherResultHandler(
    private val onResult: (intent: Intent) -> Unit
) : (ActivityResult) -> Unit {

    override fun invoke(activityResult: ActivityResult) {
        activityResult.data?.let { intent ->
            onResult(intent)
        }
    }
}
