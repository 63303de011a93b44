/*
 * Exposes one Kotlin Lazy whose value the given provider produces on first access and that is
 * reused afterwards. Kotlin's default lazy is synchronized, so concurrent first reads run the
 * initializer once.
 */
package com.mercadopago.android.moneyout.commons.network;

import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyNetworkHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new ReceiptDependencyProvider(26));
}
