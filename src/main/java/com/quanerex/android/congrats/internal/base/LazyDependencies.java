/*
 * Three Kotlin Lazy fields, each computed on first getValue by a CashoutDependencyFactory with its
 * own id. Kotlin's default lazy is synchronized, so each factory runs once per object unless it
 * throws.
 */
package com.quanerex.android.congrats.internal.base;

import com.quanerex.android.cashout.presentation.di.CashoutDependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyDependencies {
    public final Lazy primaryLazy = LazyKt.lazy(new CashoutDependencyFactory(20));
    public final Lazy secondaryLazy = LazyKt.lazy(new CashoutDependencyFactory(21));
    public final Lazy tertiaryLazy = LazyKt.lazy(new CashoutDependencyFactory(22));
}
