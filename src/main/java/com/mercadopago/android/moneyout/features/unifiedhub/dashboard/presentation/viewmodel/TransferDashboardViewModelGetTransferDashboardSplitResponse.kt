package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches and processes the transfer dashboard data by requesting the header
 * and the body in parallel.
 *
 * The header response is handled first, together with the init config, and
 * the body response is handled afterwards as a split response for the
 * dashboard data.
 *
 * @param initConfigModel The configuration model containing initial parameters.
 * @param flowId The unique identifier for the transfer flow.
 */
private suspend fun TransferDashboardViewModel.getTransferDashboardSplitResponse(
    initConfigModel: InitConfigModel,
    flowId: String,
    skippedModalId: String?,
    skipRegulateUser: Boolean,
) {
    // If either request throws, the other is cancelled and the exception propagates; this returns
    // only after both finish.
    coroutineScope {
        val responseHeader =
            async {
                remoteSources.headerSource.fetchHeader(
                    flowId,
                    skippedModalId,
                    initConfigModel.grouped,
                    skipRegulateUser,
                )
            }

        // Starts without waiting for the header, so both requests run at once.
        val responseBody = async { remoteSources.bodySource.fetchBody() }

        // The header is always handled before the body, whichever response arrives first.
        handleApiHeaderResponse(responseHeader.await(), initConfigModel)
        handleSplitResponse(responseBody.await(), false)
    }
}
