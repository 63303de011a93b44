/*
 * Fetches the dashboard header, passing the flow id, skipped modal id and regulate-user flag
 * through and taking only the recent-grouping switch from the init config.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel

private suspend fun TransferDashboardViewModel.getTransferDashboardSplitResponseHeader(
    flowId: String?,
    skippedModalId: String?,
    initConfigModel: InitConfigModel,
    skipRegulateUser: Boolean
) = getDashboardHeaderResponse(
    flowId,
    skippedModalId,
    initConfigModel.isRecentGroupedEnabled,
    skipRegulateUser
)
