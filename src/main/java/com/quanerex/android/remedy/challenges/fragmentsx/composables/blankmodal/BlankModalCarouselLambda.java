/*
 * Stores the nine arguments of one BlankModalCarouselKt.BlankModalCarousel call so that invoke can
 * repeat it with the Composer supplied at call time. The second invoke argument must be an
 * Integer, but its value is dropped. The carousel gets the stored changed word with bit 0 set,
 * passed through updateChangedFlags, plus the stored defaults mask.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlankModalCarouselLambda implements Function2 {
    public final List itemList;
    public final int position;
    public final Function1 onPositionChange;
    public final Map itemMap;
    public final Function2 itemContent;
    public final Function1 onItemAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BlankModalCarouselLambda(List itemList, int position, Function1 onPositionChange, Map itemMap, Function2 itemContent, Function1 onItemAction, Modifier modifier, int changed, int defaults) {
        this.itemList = itemList;
        this.position = position;
        this.onPositionChange = onPositionChange;
        this.itemMap = itemMap;
        this.itemContent = itemContent;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // For changed = 0 this passes updateChangedFlags(1); the field itself keeps 0, so repeated
        // invokes compute the same value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BlankModalCarouselKt.BlankModalCarousel(this.itemList, this.position, this.onPositionChange, this.itemMap, this.itemContent, this.onItemAction, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
