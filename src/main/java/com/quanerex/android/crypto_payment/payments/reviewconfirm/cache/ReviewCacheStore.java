/*
 * Member-less final class whose only role is implementing ReviewStoreContract.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.cache;

public final class ReviewCacheStore implements ReviewStoreContract {

}
