/*
 * A fixed set of scanning task statuses, each a singleton whose label matches its object name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

sealed class ScanStatus(
    val label: String,
) {
    object FinishTask : ScanStatus("FinishTask")

    object ErrorTask : ScanStatus("ErrorTask")

    object ScanningTask : ScanStatus("ScanningTask")

    object RecommendationTask : ScanStatus("RecommendationTask")
}
