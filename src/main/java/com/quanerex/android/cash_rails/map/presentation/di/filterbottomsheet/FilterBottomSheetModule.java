/*
 * Holds four application-wide Lazy values, each built by a factory object chosen by an integer the
 * first time its getValue is called, then cached for later reads; the private constructor leaves
 * INSTANCE as the only object of this class.
 */
package com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet;

import com.quanerex.android.cash_rails.map.presentation.di.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterBottomSheetModule {
    public static final FilterBottomSheetModule INSTANCE = new FilterBottomSheetModule();
    public static final Lazy trackUtils$delegate = LazyKt.lazy(new DependencyProvider(27));
    public static final Lazy trackMapper$delegate = LazyKt.lazy(new DependencyProvider(28));
    public static final Lazy trackSender$delegate = LazyKt.lazy(new DependencyProvider(29));
    public static final Lazy providedByCase0$delegate = LazyKt.lazy(new ProviderFactory(0));

    private FilterBottomSheetModule() {
    }
}
