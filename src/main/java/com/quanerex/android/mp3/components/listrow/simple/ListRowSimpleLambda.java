/*
 * Re-runs one of three ListRowSimpleKt content helpers with the simple row properties and change
 * mask captured at construction, plus the flag value supplied on each invoke.
 */
package com.quanerex.android.mp3.components.listrow.simple;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;

import kotlin.jvm.functions.Function2;

// Recomposition entry for the simple list row content, chosen by the constructor index.
public final class ListRowSimpleLambda implements Function2 {
    public final FujiListRowProperties.Simple simple;
    public final int $changed;
    public final int $exhaustive;

    public ListRowSimpleLambda(FujiListRowProperties.Simple simple, int n, int n2) {
        this.$exhaustive = n2;
        this.simple = simple;
        this.$changed = n;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int n;
        int switchIndex = $exhaustive;
        Composer composer = (Composer)composerObject;
        FujiListRowProperties.Simple simple = this.simple;
        int n2 = ((Integer)flagsObject).intValue();
        // Index 0 redraws the right content, index 1 has an empty case that exits the switch to
        // redrawLeftContent, and any other index uses redrawLeftContentInPlace; each path reads
        // the same captured mask before its call.
        switch (switchIndex) {
            default: {
                n = this.$changed;
                return ListRowSimpleKt.redrawLeftContentInPlace(simple, n, composer, n2);
            }
            case 0: {
                n = this.$changed;
                return ListRowSimpleKt.redrawRightContent(simple, n, composer, n2);
            }
            case 1:
        }
        n = this.$changed;
        return ListRowSimpleKt.redrawLeftContent(simple, n, composer, n2);
    }
}
