/*
 * A DashboardState that wraps one TransferExperience value, and data class equality compares only
 * that value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferExperience

data class ShowTransferExperience(
    val transferExperience: TransferExperience
) : DashboardState
