/*
 * Method-less interface, so implementing it, as ReviewCacheEntry does, adds no obligations.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.cache;

public interface ReviewEntryContract {
}
