/*
 * Checks whether the payment order has expired and, if it has, records an offline ORDER_EXPIRED
 * error in the shared selling data and fails. load fetches the feature data, compares its
 * expiration timestamp with the current clock and wraps every outcome in a Result. A null
 * timestamp skips the check and succeeds.
 */
package com.mercadopago.errors_public.plugin.validateorderexpiration.domain

import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.plugin.validateorderexpiration.DefaultValidateOrderExpirationPluginRepository
import com.mercadopago.selling.data.plugin.validateorderexpiration.ValidateOrderExpirationPluginRepository
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.utils.exception.track.TrackOfflineErrorException

class ValidateOrderExpirationUseCase(
    val pluginRepository : ValidateOrderExpirationPluginRepository
) : PluginLoader {

    override suspend fun load(): Result<Unit> {
        return runCatching {
            val input = pluginRepository.getFeatureData().getOrThrow()

            val expirationTimestamp = input.expirationTimestamp
            if (expirationTimestamp != null) {
                // expirationTimestamp is in seconds, convert to milliseconds
                val expirationTimeMillis = expirationTimestamp.toLong() * 1000L

                // A current time equal to the expiration instant already counts as expired.
                if (System.currentTimeMillis() >= expirationTimeMillis) {
                    val offlineError = PaymentError.Offline(
                        type = OfflineResultType.ORDER_EXPIRED,
                        error = TrackOfflineErrorException(
                            name = "ORDER_EXPIRED",
                            description = "Payment order has expired"
                        )
                    )
                    val repository = pluginRepository as DefaultValidateOrderExpirationPluginRepository
                    val dataRepository = repository.dataRepository as DefaultDataRepository
                    val sellingData = dataRepository.sellingData
                    // With no selling data there is nothing to update, but the error is still
                    // thrown below.
                    if (sellingData != null) {
                        // copy keeps every other field of the selling data and swaps in the
                        // updated error model, and the new object replaces the stored one.
                        dataRepository.sellingData = sellingData.copy(
                            paymentErrorModel = c5.b(sellingData.paymentErrorModel, offlineError, null, null, null, 30)
                        )
                    }
                    // Thrown inside runCatching, so the caller receives the offline error as
                    // Result.failure instead of an exception.
                    throw offlineError
                }
            }
        }
    }

    companion object
}
