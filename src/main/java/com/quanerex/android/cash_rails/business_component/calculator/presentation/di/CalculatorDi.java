/*
 * Keeps the calculator's dependencies in static Kotlin Lazy fields. Each one is built by a
 * DiProviderFactory or DependencyProvider chosen by an integer key on its first getValue call, and
 * that same instance is returned on every later call. Only the preference repository has a typed
 * accessor, which casts its lazy value to CalculatorPreferences.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di;

import com.quanerex.android.cardform.restyle.ui.DependencyProvider;
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

// Lazily created dependencies of the calculator flow.
public final class CalculatorDi {

    /**
     * The only instance of this class, since the constructor is private.
     */
    public static final CalculatorDi preferenceRepositoryHolder = new CalculatorDi();

    public static final Lazy sharedProvider24 = LazyKt.lazy(new DependencyProvider(24));
    public static final Lazy calculatorProvider5 = LazyKt.lazy(new DiProviderFactory(5));
    /**
     * Built by DiProviderFactory key 6. getPreferenceRepository casts whatever this yields, so if
     * the factory returns anything other than a CalculatorPreferences, the cast throws
     * ClassCastException.
     */
    public static final Lazy preferenceRepository = LazyKt.lazy(new DiProviderFactory(6));
    public static final Lazy calculatorProvider7 = LazyKt.lazy(new DiProviderFactory(7));
    public static final Lazy calculatorProvider8 = LazyKt.lazy(new DiProviderFactory(8));
    public static final Lazy sharedProvider25 = LazyKt.lazy(new DependencyProvider(25));
    public static final Lazy sharedProvider26 = LazyKt.lazy(new DependencyProvider(26));
    public static final Lazy sharedProvider27 = LazyKt.lazy(new DependencyProvider(27));
    public static final Lazy sharedProvider28 = LazyKt.lazy(new DependencyProvider(28));
    public static final Lazy sharedProvider29 = LazyKt.lazy(new DependencyProvider(29));
    public static final Lazy calculatorProvider0 = LazyKt.lazy(new DiProviderFactory(0));
    public static final Lazy calculatorProvider1 = LazyKt.lazy(new DiProviderFactory(1));
    public static final Lazy calculatorProvider2 = LazyKt.lazy(new DiProviderFactory(2));
    public static final Lazy calculatorProvider3 = LazyKt.lazy(new DiProviderFactory(3));
    public static final Lazy calculatorProvider4 = LazyKt.lazy(new DiProviderFactory(4));

    private CalculatorDi() {
    }

    /**
     * The first call triggers creation through key 6; later calls return the same object without
     * building it again.
     */
    public static CalculatorPreferences getPreferenceRepository() {
        return (CalculatorPreferences) preferenceRepository.getValue();
    }
}
