/*
 * Method-less interface, so ReviewCacheStore implements it without declaring any members.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.cache;

public interface ReviewStoreContract {
}
