/*
 * Singleton that holds static lazily built providers for the feedback feature. Each Lazy wraps
 * either a CalculatorProviderFactory with an id from 10 to 29 or a FeedbackProviderFactory with id
 * 0. Kotlin's default synchronized lazy runs the factory on first value access and caches the
 * result for later calls. The static block only creates the Lazy wrappers, so loading this class
 * builds no providers. Fields are declared out of id order, but each one is assigned by name, so
 * the order has no effect.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di;

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeedbackDependencies {
    /**
     * Initialized before the static block because static initializers run in textual order. It
     * holds no state of its own.
     */
    public static final FeedbackDependencies instance = new FeedbackDependencies();

    // Each lazy is named after the id passed to its provider factory.
    public static final Lazy calculatorProvider10;

    public static final Lazy calculatorProvider12;

    public static final Lazy calculatorProvider14;

    public static final Lazy calculatorProvider15;

    public static final Lazy calculatorProvider16;

    public static final Lazy calculatorProvider17;

    public static final Lazy calculatorProvider18;

    public static final Lazy calculatorProvider19;

    public static final Lazy calculatorProvider20;

    public static final Lazy calculatorProvider22;

    public static final Lazy calculatorProvider21;

    public static final Lazy calculatorProvider23;

    public static final Lazy calculatorProvider24;

    public static final Lazy calculatorProvider25;

    public static final Lazy calculatorProvider26;

    public static final Lazy calculatorProvider27;

    public static final Lazy calculatorProvider28;

    public static final Lazy calculatorProvider29;

    /**
     * The only entry built by FeedbackProviderFactory rather than the calculator factory.
     */
    public static final Lazy feedbackProvider0;

    public static final Lazy calculatorProvider11;

    public static final Lazy calculatorProvider13;

    static {
        // Each factory object is created here, but the value it produces is built only when the
        // matching Lazy is first read.
        calculatorProvider10 = LazyKt.lazy(new CalculatorProviderFactory(10));
        calculatorProvider12 = LazyKt.lazy(new CalculatorProviderFactory(12));
        calculatorProvider14 = LazyKt.lazy(new CalculatorProviderFactory(14));
        calculatorProvider15 = LazyKt.lazy(new CalculatorProviderFactory(15));
        calculatorProvider16 = LazyKt.lazy(new CalculatorProviderFactory(16));
        calculatorProvider17 = LazyKt.lazy(new CalculatorProviderFactory(17));
        calculatorProvider18 = LazyKt.lazy(new CalculatorProviderFactory(18));
        calculatorProvider19 = LazyKt.lazy(new CalculatorProviderFactory(19));
        calculatorProvider20 = LazyKt.lazy(new CalculatorProviderFactory(20));
        calculatorProvider22 = LazyKt.lazy(new CalculatorProviderFactory(22));
        calculatorProvider21 = LazyKt.lazy(new CalculatorProviderFactory(21));
        calculatorProvider23 = LazyKt.lazy(new CalculatorProviderFactory(23));
        calculatorProvider24 = LazyKt.lazy(new CalculatorProviderFactory(24));
        calculatorProvider25 = LazyKt.lazy(new CalculatorProviderFactory(25));
        calculatorProvider26 = LazyKt.lazy(new CalculatorProviderFactory(26));
        calculatorProvider27 = LazyKt.lazy(new CalculatorProviderFactory(27));
        calculatorProvider28 = LazyKt.lazy(new CalculatorProviderFactory(28));
        calculatorProvider29 = LazyKt.lazy(new CalculatorProviderFactory(29));
        feedbackProvider0 = LazyKt.lazy(new FeedbackProviderFactory(0));
        calculatorProvider11 = LazyKt.lazy(new CalculatorProviderFactory(11));
        calculatorProvider13 = LazyKt.lazy(new CalculatorProviderFactory(13));
    }

    /**
     * The private constructor keeps instance the only object of this class.
     */
    private FeedbackDependencies() {
    }
}
