/*
 * Builds idempotency keys for fast-checkout payments by hashing the request's amount and order id
 * together with the session, flow and user ids, and stamps each key with the timestamp given at
 * construction.
 */
package com.quanerex.android.instore.fastcheckout.idempotency

import com.quanerex.android.devices_sdk.devices.helpers.HashUtils
import com.quanerex.android.instore.amountselection.models.FastCheckoutRequest
import com.quanerex.android.instore.checkout.idempotency.IdempotencyKey
import com.quanerex.android.instore.checkout.idempotency.IdempotencyKeyGenerator

internal class FastCheckoutIdempotencyKey(
    val timestamp: Long,
    private val sessionId: String?,
    private val flowId: String?,
    private val userId: String?
) : IdempotencyKeyGenerator {
    override fun generateKey(payload: Any?): IdempotencyKey {
        // A non-null payload of any other type makes this cast throw ClassCastException.
        val request = payload as FastCheckoutRequest?
        // Without a request the key stays empty
        val key = if (request != null) {
            // The fields are joined without separators and null ids become empty text, so amount 5
            // with order A1 and no ids hashes "5A1"; a null hash also gives an empty key.
            HashUtils.hashSha256(
                "${request.amount}" +
                    "${request.inStoreOrderId}" +
                    "${sessionId ?: ""}" +
                    "${flowId ?: ""}" +
                    "${userId ?: ""}"
            ).orEmpty()
        } else {
            ""
        }
        return IdempotencyKey(value = key, timestamp = timestamp)
    }
}
