/*
 * Dashboard status pairing an exception with a mutable map of extra string data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import java.util.HashMap

data class ShowErrorScreen(val exception: Exception, val extraData: HashMap<String, String>) :
    DashboardStatus
