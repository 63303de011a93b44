/*
 * Handles a scanner activity result. When it carries an Intent, its account_scanner_result string
 * extra, possibly null, goes to goToSearch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.activity.result.ActivityResult

internal class ScannerResultCallback(private val goToSearch: (String?) -> Unit) :
    Function1<ActivityResult, Unit> {
    override fun invoke(activityResult: ActivityResult) {
        activityResult.data
            ?.let { goToSearch(it.getStringExtra("account_scanner_result")) }
    }
}
