/*
 * Carries the fetched scheduled sections plus an optional FAQ deeplink as a list action, printed
 * as Ready.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class ReadyState(
    val response: List<ScheduledTransfersResponse.ScheduledSection>,
    val faqDeeplink: String?
): ScheduledTransferListAction {
    override fun toString(): String = "Ready(response=$response, faqDeeplink=$faqDeeplink)"
}
