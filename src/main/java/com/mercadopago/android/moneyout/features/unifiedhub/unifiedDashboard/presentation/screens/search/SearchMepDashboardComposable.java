/*
 * Captures the arguments of SearchMepDashboardScreen and redraws that screen with them each time
 * it is called with a Composer. Bit 0 is set in the first change mask, both masks go through
 * updateChangedFlags, and $default passes unchanged. Every call returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchMepDashboardComposable
implements Function2 {
    /**
     * The bit masks come from the constructor and are only read when invoke forwards them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean isLoading;
    public final String label;
    public final Function2 onAction;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final Function2 onFilter;
    public final Function1 onKeyAction;
    public final Function2 onOpen;
    public final Function1 onQueryChange;
    public final Function0 onRetry;
    public final Function1 onSearch;
    public final String query;
    public final UnifiedSearchMepFragmentViewModel viewModel;

    /**
     * Keeps all 17 arguments as given, with no null or range checks.
     */
    public SearchMepDashboardComposable(UnifiedSearchMepFragmentViewModel viewModel, Function0 onBack, Function1 onQueryChange, Function1 onSearch, Function2 onFilter, boolean isLoading, Function1 onKeyAction, String query, String label, Function0 onCancel, Function0 onRetry, Function1 onConfirm, Function2 onAction, Function2 onOpen, int changed, int changed1, int defaults) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.isLoading = isLoading;
        this.onKeyAction = onKeyAction;
        this.query = query;
        this.label = label;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    /**
     * A ClassCastException is thrown unless the arguments are a Composer and an Integer. A null
     * Integer fails on unboxing, and the Integer's value is never used.
     */
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // For example, a stored $changed of 4 reaches updateChangedFlags as 5. $changed1 is
        // adjusted without that extra bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.$changed | 1));
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags((int)this.$changed1);
        // Forwards the 14 captured values in the screen's parameter order, followed by the
        // composer and the three masks. The order here must match the screen's signature.
        SearchMepDashboardScreenKt.SearchMepDashboardScreen(this.viewModel, this.onBack, this.onQueryChange, this.onSearch, this.onFilter, this.isLoading, this.onKeyAction, this.query, this.label, this.onCancel, this.onRetry, this.onConfirm, this.onAction, this.onOpen, composer, changedFlags, changedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
