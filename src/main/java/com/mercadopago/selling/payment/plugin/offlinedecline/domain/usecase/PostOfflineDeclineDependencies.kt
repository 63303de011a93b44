/*
 * Groups the offline decline use case, the SaveOfflineDeclineErrorUseCase and the
 * OfflineDeclineMapper into one holder, with every field public for callers to read.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase

import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.SaveOfflineDeclineErrorUseCase

class PostOfflineDeclineDependencies(
    val postOfflineDecline: PostOfflineDeclineUseCase,
    val setPaymentOfflineError: SaveOfflineDeclineErrorUseCase,
    val cardReaderOfflineDeclineMapper: OfflineDeclineMapper,
) {
    companion object
}
