/*
 * Holds the full argument list of UDMP3MLMSearchScreen so the screen can be run again with a fresh
 * Composer, as a Compose lambda that takes a Composer and an Integer. Invoking it discards the
 * Integer and passes the stored values in order, together with the new Composer. The three changed
 * masks are rewritten through updateChangedFlags before the call, and Unit is returned.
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
import kotlin.jvm.functions.Function4;

public final class UDMP3MLMSearchLambda implements Function2 {
    // Selects the branch taken in invoke; every branch recomposes the same screen.
    public final int variant;
    public final SearchState state;
    public final Function1 onQueryChange;
    public final Function1 onItemSelected;
    public final Function0 onBack;
    public final Function4 onResultClick;
    public final Function2 onSearchSubmit;
    /**
     * query, placeholder and errorMessage are plain strings passed straight through; nothing here
     * substitutes a value when one is null.
     */
    public final String query;
    public final Header.Search header;
    public final Function1 onFilterChange;
    public final Function2 onClear;
    public final Function2 onRetry;
    public final Function2 onDismiss;
    public final Function1 onSuggestionClick;
    public final Function3 onCategoryClick;
    /**
     * Raw function types fix only arity: here onTopBarClick is a Function2 and onDeeplinkClick a
     * Function1. The arguments they later receive are decided by UDMP3MLMSearchScreen, not by this
     * class.
     */
    public final Function2 onTopBarClick;
    public final String placeholder;
    public final boolean enabled;
    public final Function1 onError;
    public final Function0 onRefresh;
    public final Function1 onTrackEvent;
    public final String errorMessage;
    public final Function0 onClose;
    public final Function1 onDeeplinkClick;
    /**
     * The three changed masks and defaultFlags are Composer bookkeeping values handed back to
     * UDMP3MLMSearchScreen; only the first mask is altered before use.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;

    /**
     * Parameter order mirrors the screen's parameter order, with variant appended last. Because
     * onClear, onRetry and onDismiss are all Function2, a swap among them compiles silently and
     * miswires the handlers.
     */
    public UDMP3MLMSearchLambda(SearchState state, Function1 onQueryChange, Function1 onItemSelected, Function0 onBack, Function4 onResultClick, Function2 onSearchSubmit, String query, Header.Search header, Function1 onFilterChange, Function2 onClear, Function2 onRetry, Function2 onDismiss, Function1 onSuggestionClick, Function3 onCategoryClick, Function2 onTopBarClick, String placeholder, boolean enabled, Function1 onError, Function0 onRefresh, Function1 onTrackEvent, String errorMessage, Function0 onClose, Function1 onDeeplinkClick, int changed, int changed1, int changed2, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onQueryChange = onQueryChange;
        this.onItemSelected = onItemSelected;
        this.onBack = onBack;
        this.onResultClick = onResultClick;
        this.onSearchSubmit = onSearchSubmit;
        this.query = query;
        this.header = header;
        this.onFilterChange = onFilterChange;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSuggestionClick = onSuggestionClick;
        this.onCategoryClick = onCategoryClick;
        this.onTopBarClick = onTopBarClick;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onError = onError;
        this.onRefresh = onRefresh;
        this.onTrackEvent = onTrackEvent;
        this.errorMessage = errorMessage;
        this.onClose = onClose;
        this.onDeeplinkClick = onDeeplinkClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The Integer argument is unboxed and ignored; the masks stored at construction are used
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The first mask gets its lowest bit set before updateChangedFlags, while changed1
                // and changed2 go through unmodified and defaultFlags is passed raw. For example,
                // a changed of 6 becomes 7 before the update step, and a changed of 7 stays 7.
                UDMP3MLMSearchScreenKt.UDMP3MLMSearchScreen(this.state, this.onQueryChange, this.onItemSelected, this.onBack, this.onResultClick, this.onSearchSubmit, this.query, this.header, this.onFilterChange, this.onClear, this.onRetry, this.onDismiss, this.onSuggestionClick, this.onCategoryClick, this.onTopBarClick, this.placeholder, this.enabled, this.onError, this.onRefresh, this.onTrackEvent, this.errorMessage, this.onClose, this.onDeeplinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // Reached for every variant except 0, with arguments identical to case 0.
                UDMP3MLMSearchScreenKt.UDMP3MLMSearchScreen(this.state, this.onQueryChange, this.onItemSelected, this.onBack, this.onResultClick, this.onSearchSubmit, this.query, this.header, this.onFilterChange, this.onClear, this.onRetry, this.onDismiss, this.onSuggestionClick, this.onCategoryClick, this.onTopBarClick, this.placeholder, this.enabled, this.onError, this.onRefresh, this.onTrackEvent, this.errorMessage, this.onClose, this.onDeeplinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
