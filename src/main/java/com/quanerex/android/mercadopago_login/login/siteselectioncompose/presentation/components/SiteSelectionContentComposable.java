/*
 * Acts as a Compose restart callback that calls a site selection composable with the stored state,
 * country callback, modifier and flags. The variant is passed to the constructor. Variant 0 calls
 * renderSiteSelectionBody with changed unchanged and returns its result. Any other variant calls
 * SiteSelectionContent with changed OR 1 run through updateChangedFlags and returns Unit.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SiteSelectionContentComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Function1 onCountrySelected;
    public final Modifier modifier;
    public final SiteSelectionUiState state;

    public SiteSelectionContentComposable(SiteSelectionUiState state, Function1 onCountrySelected, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.onCountrySelected = onCountrySelected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 0 is matched explicitly; 1, 5 or any other number takes the SiteSelectionContent
        // branch.
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                return SiteSelectionComposeScreenKt.renderSiteSelectionBody(this.state, this.onCountrySelected, this.modifier, composer, this.changed, this.defaults);
            default:
                ((Integer) changedArg).intValue();
                // Setting the lowest bit first means, for example, a stored changed of 2 reaches
                // SiteSelectionContent as updateChangedFlags(3).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SiteSelectionComposeScreenKt.SiteSelectionContent(this.state, this.onCountrySelected, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
