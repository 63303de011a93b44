/*
 * Holds a sealed box that is created lazily, on first read of sealedBox$delegate, by an
 * initializer given this holder.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SealedBoxHolder {

    public final Lazy sealedBox$delegate = LazyKt.lazy(new SealedBoxLocalStorage$sealedBox$2(this));
}
