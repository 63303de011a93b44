/*
 * Captures every argument of SearchDashboardScreen when it is built, and re-invokes that screen
 * when called with a Composer. The three int masks are kept as given. On each call they are passed
 * on: bit 0 is set in the first mask, both change masks go through Compose's updateChangedFlags,
 * and $default is passed unchanged. So each invoke draws the screen again with exactly the
 * captured callbacks, strings, loading flag and view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchDashboardComposable
implements Function2 {
    /**
     * $changed, $changed1 and $default are bit masks taken from the constructor and only read in
     * invoke. They are never changed after construction.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final Function3 content;
    public final Function2 contentFooter;
    public final Function2 contentHeader;
    public final String hint;
    public final boolean isLoading;
    public final String label;
    public final Function2 onAction;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onClear;
    public final Function1 onConfirm;
    public final Function2 onFilter;
    public final Function1 onItemSelected;
    public final Function2 onOpen;
    public final Function1 onQueryChange;
    public final Function0 onRetry;
    public final Function1 onSearch;
    public final String title;
    public final UnifiedSearchFragmentViewModel viewModel;

    /**
     * Stores each argument without checks, so a null callback or string is forwarded to the screen
     * as is.
     */
    public SearchDashboardComposable(UnifiedSearchFragmentViewModel viewModel, Function0 onBack, Function1 onQueryChange, Function1 onSearch, Function1 onItemSelected, Function2 onFilter, boolean isLoading, Function1 onClear, String title, String hint, Function0 onCancel, Function0 onRetry, Function1 onConfirm, String label, Function2 onAction, Function2 onOpen, Function3 content, Function2 contentHeader, Function2 contentFooter, int changed, int changed1, int defaults) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onItemSelected = onItemSelected;
        this.onFilter = onFilter;
        this.isLoading = isLoading;
        this.onClear = onClear;
        this.title = title;
        this.hint = hint;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.label = label;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.content = content;
        this.contentHeader = contentHeader;
        this.contentFooter = contentFooter;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    /**
     * The first argument must be a Composer and the second an Integer, otherwise the casts throw
     * ClassCastException. A null second argument throws NullPointerException when unboxed, and its
     * value is otherwise ignored.
     */
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Bit 0 is ORed in only for the first mask before both are adjusted. For example, a stored
        // $changed of 0 reaches updateChangedFlags as 1, while $changed1 goes in unmodified.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.$changed | 1));
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags((int)this.$changed1);
        // Passes the 19 captured values in the screen's parameter order, then the composer and the
        // three masks. Adding or reordering a screen parameter needs matching changes to the
        // fields, the constructor and this call.
        SearchDashboardScreenKt.SearchDashboardScreen(this.viewModel, this.onBack, this.onQueryChange, this.onSearch, this.onItemSelected, this.onFilter, this.isLoading, this.onClear, this.title, this.hint, this.onCancel, this.onRetry, this.onConfirm, this.label, this.onAction, this.onOpen, this.content, this.contentHeader, this.contentFooter, composer, changedFlags, changedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
