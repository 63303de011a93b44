/*
 * Holds a single instance plus twelve shared dependencies, each a Kotlin Lazy whose initializer is
 * a RecurrenceFullPickerFactory built with its own integer from 15 to 26. A value is created on
 * its first read, and the same object is returned afterwards. The default lazy mode synchronizes
 * that first creation across threads.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di;

import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MonthlyPickerDependencies {

    public static final MonthlyPickerDependencies instance;
    public static final Lazy api$delegate;
    public static final Lazy remoteDataSource$delegate;
    public static final Lazy localDataSource$delegate;
    public static final Lazy hubRepository$delegate;
    public static final Lazy pickerRepository$delegate;
    public static final Lazy monthlyUseCase$delegate;
    public static final Lazy hourMapper$delegate;
    public static final Lazy calendarMapper$delegate;
    public static final Lazy analytics$delegate;
    public static final Lazy tracker$delegate;
    public static final Lazy networkClient$delegate;
    public static final Lazy dispatcher$delegate;

    static {
        instance = new MonthlyPickerDependencies();

        // The numbers do not follow field order: api uses 15, the next seven fields use 20 to 26,
        // and the last four use 16 to 19. MonthlyPickerProviders uses 10 to 14, so no number
        // repeats across the two holders.
        api$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(15));
        remoteDataSource$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(20));
        localDataSource$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(21));
        hubRepository$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(22));
        pickerRepository$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(23));
        monthlyUseCase$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(24));
        hourMapper$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(25));
        calendarMapper$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(26));
        analytics$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(16));
        tracker$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(17));
        networkClient$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(18));
        dispatcher$delegate = LazyKt.lazy(new RecurrenceFullPickerFactory(19));
    }

    /**
     * Private, so the instance made in the static block is the only one.
     */
    private MonthlyPickerDependencies() {
    }
}
