/*
 * Restart lambda for the home domain list. It holds the domain data, UI state, lazy list state,
 * click callback and changed flags. On invoke it re-runs recomposeDomainList for mode 0, or
 * recomposeDomainSection for any other mode, with the composer that Compose supplies.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.quanerex.android.mp_home.home.domain.model.HomeDomain;
import com.quanerex.android.mp_home.home.presentation.HomeUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenListComposable implements Function2 {
    public final int changed;
    public final int mode;
    public final Function1 onClick;
    public final HomeDomain screenData;
    /**
     * This field holds the LazyListState, passed as the third argument to both recompose
     * functions; the HomeUiState is in state.
     */
    public final LazyListState screenState;
    public final HomeUiState state;

public HomeScreenListComposable(HomeDomain homeDomain, HomeUiState homeUiState, LazyListState lazyListState, Function1 onClick, int changed, int mode) {
    this.mode = mode;
    this.screenData = homeDomain;
    this.state = homeUiState;
    this.screenState = lazyListState;
    this.onClick = onClick;
    this.changed = changed;
}

public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    Function1 function1 = this.onClick;
    int i = this.changed;
    switch (this.mode) {
        case 0:
            return HomeScreenKt.recomposeDomainList(this.screenData, this.state, this.screenState, function1, composer, i);
        default:
            return HomeScreenKt.recomposeDomainSection(this.screenData, this.state, this.screenState, function1, composer, i);
    }
}
}
