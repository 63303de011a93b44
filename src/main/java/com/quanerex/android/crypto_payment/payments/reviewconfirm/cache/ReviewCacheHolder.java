/*
 * Static raw WeakReference slot: the referent can be collected, so get() may return null, and
 * get() returns Object.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.cache;

import java.lang.ref.WeakReference;

public final class ReviewCacheHolder {
    public static WeakReference reference;

    public static final ReviewCacheHolder INSTANCE = new ReviewCacheHolder();

    private ReviewCacheHolder() {
    }
}
