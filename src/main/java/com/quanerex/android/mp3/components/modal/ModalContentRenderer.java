/*
 * Captures the arguments of a modal container call so the container can be recomposed later
 * through a Function2. The constructor stores the properties, the modifier, a Function5 content
 * lambda, two ints and a selector. invoke then takes a Composer and an Integer and forwards all
 * stored values plus those two to FujiModalKt's containerRecompose, fullContainerRecompose or
 * compactContainerRecompose.
 */
package com.quanerex.android.mp3.components.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Recomposes one of the modal containers, chosen by index, with the stored arguments.
 */
public final class ModalContentRenderer implements Function2 {

    public final int changed;
    public final Modifier modifier;
    public final FujiModalProperties properties;
    public final int defaults;
    public final int index;
    public final Function5 value;

    /**
     * Arguments arrive as properties, modifier, content, changed, defaults and index. On every
     * call, changed and defaults are passed in that order, right after the content lambda.
     */
    public ModalContentRenderer(FujiModalProperties fujiModalProperties, Modifier modifier, Function5 function5, int i, int i2, int i3) {
        this.index = i3;
        this.properties = fujiModalProperties;
        this.modifier = modifier;
        this.value = function5;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        // Each branch passes the stored values in the same order and differs only in the target. A
        // non-Composer first argument or a non-Integer second argument throws ClassCastException.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.containerRecompose(this.properties, this.modifier, this.value, this.changed, this.defaults, composer, i);
            case 1:
                Composer composer2 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.fullContainerRecompose(this.properties, this.modifier, this.value, this.changed, this.defaults, composer2, i);
            // Any index other than 0 or 1 yields the compact container.
            default:
                Composer composer3 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.compactContainerRecompose(this.properties, this.modifier, this.value, this.changed, this.defaults, composer3, i);
        }
    }
}
