/*
 * Decides whether a post-advice should be sent for the current payment, returning a boolean from
 * loadPlugin. It reads the payment error and payment response from the stored selling data through
 * the post-advice repository, and checks the advice that the repository builds.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePluginRepository
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePluginRepositoryImpl
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

internal class PostAdviceEligibility(private val postAdvicePluginRepository: PostAdvicePluginRepository)
    : PluginRepository {
    /**
     * The repository must be a PostAdvicePluginRepositoryImpl; any other implementation makes this
     * cast throw.
     */
    override suspend fun loadPlugin() =
        with(postAdvicePluginRepository as PostAdvicePluginRepositoryImpl) {
            // Missing selling data (SellingDataException) or a failed cast is caught here and
            // becomes a null error, so the rollback check below sees no error.
            val paymentError = runCatching {
                ((dataSource as DefaultDataRepository).source
                    ?: throw SellingDataException("PostAdvice", "sellingData"))
                    .paymentErrorModel?.paymentErrorCause
            }.getOrNull()
            // No advice is sent after a reversal or after an offline error other than a possible duplicate.
            val requireAdviceRollback = paymentError is PaymentError.Offline
                    && paymentError.errorCause != OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT
                    || paymentError is PaymentError.Reverse
            // True only when the build succeeds, sendAdvice is true, icc and transactionId are
            // non-empty, paymentId is non-zero and no rollback case applies. A failed build or a
            // null source gives false. An Offline error caused by a possible duplicate still
            // allows true.
            val hasRequiredFields = buildPostAdvice().getOrNull()?.let { advice ->
                (dataSource as DefaultDataRepository).source?.paymentResponseModel?.sendAdvice.orFalse() &&
                        advice.icc.isNullOrEmpty().not() &&
                        advice.transactionId.isNullOrEmpty().not() &&
                        advice.paymentId != 0L && requireAdviceRollback.not()
            } ?: false
            hasRequiredFields
        }
}
