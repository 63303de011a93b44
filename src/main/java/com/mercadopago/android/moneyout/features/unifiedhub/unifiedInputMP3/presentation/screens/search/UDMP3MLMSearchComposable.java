/*
 * Captures every input of the search content renderer so it can be run later as a Compose content
 * lambda that takes a Composer and an Integer. When invoked, it hands the stored state, texts,
 * header, callbacks and the two flag masks, in a fixed order, to renderSearchContent along with
 * the supplied Composer. It returns whatever that call returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search;

import androidx.compose.runtime.Composer;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class UDMP3MLMSearchComposable implements Function2 {
    public final SearchState state;
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final Header.Search header;
    public final Function1 onQueryChange;
    public final Function1 onItemSelected;
    public final Function0 onClear;
    public final Function4 onResultClick;
    public final Function3 onCategoryClick;
    public final Function2 onSearchSubmit;
    public final Function3 onFilterClick;
    public final Function2 onRetry;
    public final boolean enabled;
    public final Function1 onSuggestionClick;
    public final Function0 onRefresh;
    public final Function1 onError;
    public final Function1 onTopBarClick;
    /**
     * Both masks go to renderSearchContent exactly as given, without the updateChangedFlags step
     * that the other two screen classes here apply to theirs.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments are stored in the same order that invoke passes them on. Several share a raw
     * function type, such as the Function3 pair onCategoryClick and onFilterClick, so swapping two
     * of them at a call site compiles but routes the wrong handler.
     */
    public UDMP3MLMSearchComposable(SearchState state, String title, String subtitle, Function0 onBack, Header.Search header, Function1 onQueryChange, Function1 onItemSelected, Function0 onClear, Function4 onResultClick, Function3 onCategoryClick, Function2 onSearchSubmit, Function3 onFilterClick, Function2 onRetry, boolean enabled, Function1 onSuggestionClick, Function0 onRefresh, Function1 onError, Function1 onTopBarClick, int changedFlags, int defaultFlags) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.header = header;
        this.onQueryChange = onQueryChange;
        this.onItemSelected = onItemSelected;
        this.onClear = onClear;
        this.onResultClick = onResultClick;
        this.onCategoryClick = onCategoryClick;
        this.onSearchSubmit = onSearchSubmit;
        this.onFilterClick = onFilterClick;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.onSuggestionClick = onSuggestionClick;
        this.onRefresh = onRefresh;
        this.onError = onError;
        this.onTopBarClick = onTopBarClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and discarded, so only the Composer reaches the
        // renderer. The renderer's result is returned as is rather than replaced by Unit.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return UDMP3MLMSearchScreenKt.renderSearchContent(this.state, this.title, this.subtitle, this.onBack, this.header, this.onQueryChange, this.onItemSelected, this.onClear, this.onResultClick, this.onCategoryClick, this.onSearchSubmit, this.onFilterClick, this.onRetry, this.enabled, this.onSuggestionClick, this.onRefresh, this.onError, this.onTopBarClick, composer, this.changedFlags, this.defaultFlags);
    }
}
