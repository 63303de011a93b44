/*
 * DashboardEffect holding a Pix key type and an optional flow string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class SetPixKeyTypeAndValue(
    val pixKeyType: String,
    val flow: String?
) : DashboardEffect
