/*
 * Compose restart lambda: it captures every argument of one SearchScreen call plus its change
 * masks. When invoked with a Composer, it re-enters SearchScreenKt.SearchScreen with the same
 * state, callbacks and strings. The second invoke argument is ignored, and the result is always
 * Unit.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent implements Function2 {
    public final Function0 $onClear;
    public final Function2 $onSearch;
    public final Function1 $onSelect;
    public final State $state;
    /**
     * The two change masks and the default mask come from the original call. Only the change masks
     * are adjusted in invoke; the default mask is forwarded as it is.
     */
    public final int $$changed;
    public final Function2 $content;
    public final Function0 $onDismiss;
    public final Function1 $onQueryChange;
    public final String $searchQuery;
    public final Function0 $onRetry;
    public final Function1 $onFilter;
    public final Function1 $onScroll;
    public final int $$changed1;
    public final int $$default;
    public final String $searchHint;

    /**
     * Parameter order differs from field declaration order but matches the SearchScreen argument
     * order used in invoke. A new screen argument must therefore be added at the same position in
     * the constructor, a field and the invoke call.
     */
    public SearchScreenContent(State state, Function0 function0, Function1 function1, Function2 function2, String str, String str2, Function0 function02, Function0 function03, Function1 function13, Function2 function22, Function1 function14, Function1 function15, int i, int i2, int i3) {
        this.$state = state;
        this.$onDismiss = function0;
        this.$onQueryChange = function1;
        this.$onSearch = function2;
        this.$searchQuery = str;
        this.$searchHint = str2;
        this.$onClear = function02;
        this.$onRetry = function03;
        this.$onSelect = function13;
        this.$content = function22;
        this.$onFilter = function14;
        this.$onScroll = function15;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Force recomposition of the screen with the captured arguments
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The Composer follows the twelve screen arguments and precedes the two adjusted masks.
        // $$default goes last and is passed raw.
        SearchScreenKt.SearchScreen(this.$state, this.$onDismiss, this.$onQueryChange, this.$onSearch, this.$searchQuery, this.$searchHint, this.$onClear, this.$onRetry, this.$onSelect, this.$content, this.$onFilter, this.$onScroll, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
