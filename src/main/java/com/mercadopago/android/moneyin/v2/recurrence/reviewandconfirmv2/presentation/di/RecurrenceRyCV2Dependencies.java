/*
 * Holds six lazily built dependencies as static Kotlin Lazy delegates on a singleton, each backed
 * by its own ReceiptDependencyProvider. No provider runs until its delegate's value is first read;
 * with LazyKt.lazy's default synchronized mode, the result is then built once and shared by later
 * reads.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di;

import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecurrenceRyCV2Dependencies {
    public static final RecurrenceRyCV2Dependencies INSTANCE = new RecurrenceRyCV2Dependencies();
    public static final Lazy dependency2$delegate;
    public static final Lazy dependency3$delegate;
    public static final Lazy dependency4$delegate;
    public static final Lazy dependency5$delegate;
    public static final Lazy dependency6$delegate;
    public static final Lazy dependency7$delegate;

    /**
     * Private so INSTANCE remains the only instance.
     */
    private RecurrenceRyCV2Dependencies() {
    }

    static {
        // Each field's suffix equals the id its provider receives, for example
        // dependency5$delegate is built from id 5; the provider gets only that id, so the id alone
        // decides what it produces.
        int i = 2;
        dependency2$delegate = LazyKt.lazy(new ReceiptDependencyProvider(i));
        int i2 = 3;
        dependency3$delegate = LazyKt.lazy(new ReceiptDependencyProvider(i2));
        int i3 = 4;
        dependency4$delegate = LazyKt.lazy(new ReceiptDependencyProvider(i3));
        int i4 = 5;
        dependency5$delegate = LazyKt.lazy(new ReceiptDependencyProvider(i4));
        int i5 = 6;
        dependency6$delegate = LazyKt.lazy(new ReceiptDependencyProvider(i5));
        int i6 = 7;
        dependency7$delegate = LazyKt.lazy(new ReceiptDependencyProvider(i6));
    }
}
