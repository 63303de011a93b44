/*
 * Re-runs one of three informative row content helpers with the row properties and change mask
 * captured at construction.
 */
package com.quanerex.android.mp3.components.listrow.informative;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;

import kotlin.jvm.functions.Function2;

// Recomposition entry for the informative list row content, chosen by the constructor index.
public final class ListRowInformativeLambda implements Function2 {
    public final FujiListRowProperties.Informative informative;
    public final int $changed;
    public final int $exhaustive;

    public ListRowInformativeLambda(FujiListRowProperties.Informative informative, int n, int n2) {
        this.$exhaustive = n2;
        this.informative = informative;
        this.$changed = n;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object result;
        // Everything the helpers need is read before the switch, so each branch is a single call
        // with the captured mask before the composer and the per-call flag value after it.
        int switchIndex = $exhaustive;
        Composer composer = (Composer)composerObject;
        int n = this.$changed;
        int n2 = ((Integer)flagsObject).intValue();
        // Index 0 calls invokeLeftContent, index 1 falls out of the switch to
        // invokeLeftContentUpdate, and any other index calls invokeRightContent.
        switch (switchIndex) {
            default: {
                result = ListRowInformativeKt.invokeRightContent(this.informative, n, composer, n2);
                return result;
            }
            case 0: {
                result = ListRowInformativeKt.invokeLeftContent(this.informative, n, composer, n2);
                return result;
            }
            case 1:
        }
        result = ListRowInformativeKt.invokeLeftContentUpdate(this.informative, n, composer, n2);
        return result;
    }
}
