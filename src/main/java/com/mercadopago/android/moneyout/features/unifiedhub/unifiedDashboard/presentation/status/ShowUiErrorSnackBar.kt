/*
 * Status that holds a message, an optional exception and a map of extra data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import java.util.HashMap

data class ShowUiErrorSnackBar(
    val message: String,
    val exception: Exception?,
    val extraData: HashMap<String, String>
) : DashboardStatus
