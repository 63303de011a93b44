/*
 * Holds a single instance and five lazily created providers, each backed by a
 * RecurrenceFullPickerFactory with its own integer, 10 to 14 in field order. Each value is built
 * on first read and reused afterwards.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di;

import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MonthlyPickerProviders {

    public static final MonthlyPickerProviders instance;
    public static final Lazy dataSource$delegate;
    public static final Lazy repository$delegate;
    public static final Lazy useCase$delegate;
    public static final Lazy viewModelFactory$delegate;
    public static final Lazy mapper$delegate;

    static {
        instance = new MonthlyPickerProviders();

        dataSource$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(10));
        repository$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(11));
        useCase$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(12));
        viewModelFactory$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(13));
        mapper$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(14));
    }

    /**
     * Private, so only the static block creates an instance.
     */
    private MonthlyPickerProviders() {
    }
}
