/*
 * Stores the arguments of UDMP3SearchScreen so the screen can be run again later as a Compose
 * lambda that takes a Composer and an Integer. Invoking it ignores the Integer and calls the
 * screen with the stored values and the given Composer. The two changed masks are adjusted through
 * updateChangedFlags before the call, and Unit is returned.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UDMP3SearchComposable implements Function2 {
    public final SearchState state;
    public final Function1 onQueryChange;
    public final Function1 onItemSelected;
    public final Function0 onBack;
    public final Function3 onCategoryClick;
    /**
     * Here onResultClick is a Function2, unlike the Function4 taken by UDMP3MLMSearchLambda and
     * UDMP3MLMSearchComposable, so result handlers cannot be shared between them.
     */
    public final Function2 onResultClick;
    public final String query;
    public final String placeholder;
    public final Header.Search header;
    public final Function1 onFilterChange;
    public final Function2 onSearchSubmit;
    public final Function2 onClear;
    public final Function2 onRetry;
    public final Function2 onDismiss;
    public final String errorMessage;
    /**
     * onEvent is forwarded as given and never called in this class.
     */
    public final Function1 onEvent;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Arguments are kept in the screen's parameter order. onResultClick, onSearchSubmit, onClear,
     * onRetry and onDismiss are all Function2, so mixing them up at a call site compiles without
     * error.
     */
    public UDMP3SearchComposable(SearchState state, Function1 onQueryChange, Function1 onItemSelected, Function0 onBack, Function3 onCategoryClick, Function2 onResultClick, String query, String placeholder, Header.Search header, Function1 onFilterChange, Function2 onSearchSubmit, Function2 onClear, Function2 onRetry, Function2 onDismiss, String errorMessage, Function1 onEvent, int changed, int changed1, int defaultFlags) {
        this.state = state;
        this.onQueryChange = onQueryChange;
        this.onItemSelected = onItemSelected;
        this.onBack = onBack;
        this.onCategoryClick = onCategoryClick;
        this.onResultClick = onResultClick;
        this.query = query;
        this.placeholder = placeholder;
        this.header = header;
        this.onFilterChange = onFilterChange;
        this.onSearchSubmit = onSearchSubmit;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags, so 4 becomes 5,
        // for example. changed1 goes through updateChangedFlags unmodified, and defaultFlags is
        // passed raw.
        UDMP3SearchScreenKt.UDMP3SearchScreen(this.state, this.onQueryChange, this.onItemSelected, this.onBack, this.onCategoryClick, this.onResultClick, this.query, this.placeholder, this.header, this.onFilterChange, this.onSearchSubmit, this.onClear, this.onRetry, this.onDismiss, this.errorMessage, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
