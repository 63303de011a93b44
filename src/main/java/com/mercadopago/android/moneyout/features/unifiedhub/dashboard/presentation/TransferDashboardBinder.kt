/*
 * Holds the dashboard binding along with a mutable dirty flag that starts as false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.databinding.DashboardBinding

internal class TransferDashboardBinder(val binding: DashboardBinding) {

    companion object

    var dirty: Boolean = false
}
