/*
 * Static raw WeakReference slot like ReviewCacheHolder's, so the field may be null and get() may
 * return null.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.cache;

import java.lang.ref.WeakReference;

public final class ReviewWeakHolder {
    public static WeakReference reference;

    public static final ReviewWeakHolder INSTANCE = new ReviewWeakHolder();

    private ReviewWeakHolder() {
    }
}
