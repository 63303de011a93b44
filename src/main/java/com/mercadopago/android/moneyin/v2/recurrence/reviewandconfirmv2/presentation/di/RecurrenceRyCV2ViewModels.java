/*
 * Holds seven lazily created view model delegates as static Kotlin Lazy fields on a singleton,
 * each backed by a ReceiptDependencyProvider given an id from 8 to 14, the range right after the 2
 * to 7 used by RecurrenceRyCV2Dependencies. Reading a delegate's value runs its provider once;
 * later reads return the stored result.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecurrenceRyCV2ViewModels {
    public static final RecurrenceRyCV2ViewModels INSTANCE = new RecurrenceRyCV2ViewModels();
    public static final Lazy viewModel10$delegate;
    public static final Lazy viewModel11$delegate;
    public static final Lazy viewModel12$delegate;
    public static final Lazy viewModel13$delegate;
    public static final Lazy viewModel14$delegate;
    public static final Lazy viewModel8$delegate;
    public static final Lazy viewModel9$delegate;

    /**
     * Private so INSTANCE remains the only instance.
     */
    private RecurrenceRyCV2ViewModels() {
    }

    static {
        // Each field's suffix matches its provider id, for example viewModel12$delegate gets 12;
        // since the provider receives nothing but that id, a field given the wrong number would
        // yield a different object.
        int i = 8;
        viewModel8$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i));
        int i2 = 9;
        viewModel9$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i2));
        int i3 = 10;
        viewModel10$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i3));
        int i4 = 11;
        viewModel11$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i4));
        int i5 = 12;
        viewModel12$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i5));
        int i6 = 13;
        viewModel13$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i6));
        int i7 = 14;
        viewModel14$delegate = LazyKt.lazy(new com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider(i7));
    }
}
