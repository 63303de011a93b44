/*
 * Restart block for MepSearchScreen: it captures every argument of one call. When Compose invokes
 * it with a composer, it calls MepSearchScreen again with the same values, so that screen can
 * recompose by itself.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MepSearchScreenContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final Function0 $onBack;
    public final Function0 $onClearClick;
    public final Function0 $onHelpClick;
    public final Function1 $onItemSelect;
    public final Function1 $onQueryChange;
    public final Function1 $onSubmit;
    public final String $subtitle;
    public final State $searchState;
    public final Function2 $trailingContent;
    public final String $title;
    public final Function2 $leadingContent;

    /**
     * Parameters arrive in the order MepSearchScreen takes them; reordering them here without
     * matching the call in invoke would pass callbacks or strings to the wrong slots.
     */
    public MepSearchScreenContent(State state, Function0 function0, String str, String str2, Function0 function02, Function0 function03, Function1 function1, Function2 function2, Function2 function22, Function1 function12, Function1 function13, int i, int i2, int i3) {
        this.$searchState = state;
        this.$onBack = function0;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClearClick = function02;
        this.$onHelpClick = function03;
        this.$onQueryChange = function1;
        this.$leadingContent = function2;
        this.$trailingContent = function22;
        this.$onItemSelect = function12;
        this.$onSubmit = function13;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $changed | 1 sets the lowest bit, the forced-recomposition flag, so a captured 0 becomes
        // 1. $changed1 only goes through updateChangedFlags, and $default is passed as captured so
        // defaulted parameters stay defaulted.
        MepSearchScreenKt.MepSearchScreen(this.$searchState, this.$onBack, this.$title, this.$subtitle, this.$onClearClick, this.$onHelpClick, this.$onQueryChange, this.$leadingContent, this.$trailingContent, this.$onItemSelect, this.$onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
