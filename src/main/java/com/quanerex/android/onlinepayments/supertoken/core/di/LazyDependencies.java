/*
 * Holds two Kotlin Lazy values, each computing its object on first access and returning that same
 * result afterwards; the second supplier is handed this instance.
 */
package com.quanerex.android.onlinepayments.supertoken.core.di;

import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.SwitchedSupplierFunction;
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view.LazyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyDependencies {
    public final Lazy first = LazyKt.lazy(new LazyProvider(22));

    public final Lazy second = LazyKt.lazy(new SwitchedSupplierFunction(this, 13));
}
