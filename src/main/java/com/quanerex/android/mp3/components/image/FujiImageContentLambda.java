/*
 * Stores the arguments of a FujiImage composable call and, when invoked with a Composer and a
 * boxed int flag value, replays them into one of two FujiImageKt restart helpers. The last
 * constructor argument picks the helper: 0 goes to recomposeImage, any other value to
 * recomposeFujiImage.
 */
package com.quanerex.android.mp3.components.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Recomposition entry for the FujiImage composables, chosen by the constructor index.
public final class FujiImageContentLambda implements Function2 {

    public final FujiImageProperties fujiProperties;
    public final Modifier modifier;
    public final int $changed;
    public final int $composite;
    public final int $exhaustive;

    public FujiImageContentLambda(FujiImageProperties fujiImageProperties, Modifier modifier, int n, int n2, int n3) {
        // Read only by invoke to choose the target helper, and never changed after construction.
        this.$exhaustive = n3;
        this.fujiProperties = fujiImageProperties;
        this.modifier = modifier;
        this.$changed = n;
        this.$composite = n2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Case 0 has no body and falls out of the switch to the recomposeImage call below; every
        // other index takes the default branch.
        switch (this.$exhaustive) {
            default: {
                Composer composer = (Composer)composerObject;
                int n = ((Integer)flagsObject).intValue();
                Modifier modifier = this.modifier;
                int n2 = this.$changed;
                int n3 = this.$composite;
                return FujiImageKt.recomposeFujiImage(this.fujiProperties, modifier, n2, n3, composer, n);
            }
            case 0:
        }
        Composer composer = (Composer)composerObject;
        int n = ((Integer)flagsObject).intValue();
        Modifier modifier = this.modifier;
        int n2 = this.$changed;
        int n3 = this.$composite;
        return FujiImageKt.recomposeImage(this.fujiProperties, modifier, n2, n3, composer, n);
    }
}
