/*
 * Captures three flags, a row style and a change mask so that AndesListRowBaseKt.recomposePick can
 * be called again with the same values when its group restarts. invoke casts the first argument to
 * Composer and returns whatever recomposePick returns.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListRowCheckBoxLambda implements Function2 {
    public final boolean firstFlag;
    public final AndesListRowStyle style;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;

    public ListRowCheckBoxLambda(boolean firstFlag, AndesListRowStyle style, boolean secondFlag, boolean thirdFlag, int changed) {
        this.firstFlag = firstFlag;
        this.style = style;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The stored mask goes to recomposePick as it is, with no updateChangedFlags step and no
        // bit 0 set, unlike the row lambdas in this package.
        return AndesListRowBaseKt.recomposePick(this.firstFlag, this.style, this.secondFlag, this.thirdFlag, composer, this.changed);
    }
}
