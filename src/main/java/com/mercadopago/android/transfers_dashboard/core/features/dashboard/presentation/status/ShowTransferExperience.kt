/*
 * Dashboard status wrapping one TransferExperience value, compared by value through the generated
 * data class equals.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferExperience

data class ShowTransferExperience(val transferExperience: TransferExperience) : DashboardStatus
