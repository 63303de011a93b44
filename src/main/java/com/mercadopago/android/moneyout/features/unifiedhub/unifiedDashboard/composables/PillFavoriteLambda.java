/*
 * Replays a PillFavorite call with the captured modifier, label, subtitle, selection state, toggle
 * callback, tag and enabled flag, then returns Unit. caseIndex chooses which of two PillFavorite
 * functions with the same argument list runs: 0 calls the one in this package, and any other value
 * calls the one under unifiedInputMP3.composables.favorite.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PillFavoriteLambda implements Function2 {
    /**
     * 0 selects this package's PillFavoriteKt. Any other value, for example 1 or -3, selects the
     * unifiedInputMP3 version.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final String label;
    public final String subtitle;
    public final boolean selected;
    /**
     * onToggle is handed to PillFavorite unchanged and is never called here.
     */
    public final Function1 onToggle;
    public final String tag;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * caseIndex comes last, after both masks.
     */
    public PillFavoriteLambda(Modifier modifier, String label, String subtitle, boolean selected, Function1 onToggle, String tag, boolean enabled, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onToggle = onToggle;
        this.tag = tag;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                // changedBits | 1 forces bit 0 before updateChangedFlags. The invoke flags are
                // unboxed, so null throws, but they are otherwise unused.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PillFavoriteKt.PillFavorite(this.modifier, this.label, this.subtitle, this.selected, this.onToggle, this.tag, this.enabled, composer2, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The fully qualified name is needed because both PillFavoriteKt classes share a
                // simple name and only one can be imported.
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.favorite.PillFavoriteKt.PillFavorite(this.modifier, this.label, this.subtitle, this.selected, this.onToggle, this.tag, this.enabled, composer3, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
