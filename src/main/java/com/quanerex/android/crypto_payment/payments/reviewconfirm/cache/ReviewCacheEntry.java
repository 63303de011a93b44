/*
 * Member-less final class whose only role is implementing ReviewEntryContract.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.cache;

public final class ReviewCacheEntry implements ReviewEntryContract {

}
