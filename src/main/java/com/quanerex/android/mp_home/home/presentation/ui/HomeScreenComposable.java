/*
 * Restart lambda for two home screen composables. It stores the screen state, the action callback,
 * the modifier and both flag ints. On invoke it calls recomposeScreenContent when mode is 0, or
 * recomposeScreenBody for any other mode, and returns that function's result.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.home.presentation.HomeUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final int mode;
    public final Modifier modifier;
    public final Function1 onAction;
    public final HomeUiState screenState;

public HomeScreenComposable(HomeUiState homeUiState, Function1 onAction, Modifier modifier, int changed, int changedDefault, int mode) {
    this.mode = mode;
    this.screenState = homeUiState;
    this.onAction = onAction;
    this.modifier = modifier;
    this.changed = changed;
    this.changedDefault = changedDefault;
}

public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    int i = this.changed;
    int i2 = this.changedDefault;
    Function1 function1 = this.onAction;
    HomeUiState screenState = this.screenState;
    Modifier modifier = this.modifier;
    switch (this.mode) {
        case 0:
            return HomeScreenKt.recomposeScreenContent(screenState, function1, modifier, composer, i, i2);
        default:
            return HomeScreenKt.recomposeScreenBody(screenState, function1, modifier, composer, i, i2);
    }
}
}
