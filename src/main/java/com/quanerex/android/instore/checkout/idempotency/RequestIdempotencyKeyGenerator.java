/*
 * Builds an idempotency key for a payment request by joining request fields, this generator's
 * terminal identifiers and each payment method's details, hashing the text with SHA-256, and
 * pairing the hash with the salt given at construction. generateKey casts its argument to
 * PaymentRequest and hands it to buildKey.
 */
package com.quanerex.android.instore.checkout.idempotency;

import com.quanerex.android.devices_sdk.devices.helpers.HashUtils;
import com.quanerex.android.instore.dtos.checkout.PaymentMethodData;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;

public class RequestIdempotencyKeyGenerator implements IdempotencyKeyGenerator {
    public final long salt;
    public final String posId;
    public final String storeId;
    public final String channel;

    public RequestIdempotencyKeyGenerator(long salt, String posId, String storeId, String channel) {
        this.salt = salt;
        this.posId = posId;
        this.storeId = storeId;
        this.channel = channel;
    }

    /**
     * Turns null into an empty string, so a missing field adds nothing to the text that is hashed.
     */
    public static String toSafeString(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    @Override // com.quanerex.android.instore.checkout.idempotency.IdempotencyKeyGenerator
    public final IdempotencyKey generateKey(Object obj) {
        // Any argument that is not a PaymentRequest makes the cast throw ClassCastException, while
        // null passes through.
        return buildKey((PaymentRequest) obj);
    }

    public final IdempotencyKey buildKey(PaymentRequest paymentRequest) {
        // A null request keeps this empty string as the key, still paired with the salt.
        String str2 = "";
        if (paymentRequest != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(toSafeString(paymentRequest.transactionAmount));
            sb.append(toSafeString(paymentRequest.marketplace));
            sb.append(toSafeString(paymentRequest.operationType));
            sb.append(toSafeString(paymentRequest.collector.getId()));
            sb.append(toSafeString(this.posId));
            sb.append(toSafeString(this.storeId));
            sb.append(toSafeString(this.channel));
            // Payment methods are appended in list order, so reordering the same methods changes
            // the hash.
            for (PaymentMethodData paymentMethodData : paymentRequest.paymentMethods) {
                sb.append(toSafeString(paymentMethodData.paymentMethodId));
                sb.append(toSafeString(paymentMethodData.issuerId));
                sb.append(toSafeString(paymentMethodData.token));
                sb.append(toSafeString(paymentMethodData.installments));
            }
            str2 = HashUtils.hashSha256(sb.toString());
        }
        return new IdempotencyKey(str2, this.salt);
    }
}
