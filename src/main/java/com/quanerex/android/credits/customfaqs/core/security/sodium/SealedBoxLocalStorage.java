/*
 * Holds a Kotlin lazy delegate, so the sealed-box value is built on first access rather than at
 * construction.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SealedBoxLocalStorage {

    public final Lazy sealedBox$delegate;

    public SealedBoxLocalStorage() {
        this.sealedBox$delegate = LazyKt.lazy(new SealedBoxLocalStorage$sealedBox$2(this));
    }
}
