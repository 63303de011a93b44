/*
 * Measure callback for a subcomposing layout that captures every setting of a lazy horizontal row:
 * spacing values, arrangement, padding, element list, item content, a mutable width holder,
 * modifier, list state, reverse flag, fling behavior and scroll flag. On each measure pass it
 * forwards all of them, together with the measure scope and the incoming constraints, to
 * LazyRowWithFixedSizeKt.measureRow and returns that result. $widthState is a mutable holder
 * handed in from outside, so any width measureRow keeps there is visible to the caller and to
 * later passes.
 */
package com.quanerex.android.mp3.components.utils;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyRowWithFixedSizeLambda implements Function2 {
    public final float $arrangementSpacing;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final PaddingValues $contentPadding;
    public final List $elements;
    public final float $fillerSize;
    public final Function4 $itemContent;
    public final MutableIntState $widthState;
    public final Modifier $modifier;
    public final LazyListState $state;
    public final boolean $reverseLayout;
    public final FlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;

    /**
     * Constructor order differs from field order. The first float is $fillerSize and the second is
     * $arrangementSpacing, so swapping them at a call site silently exchanges filler size and
     * spacing.
     */
    public LazyRowWithFixedSizeLambda(float f, Arrangement.Horizontal horizontal, PaddingValues paddingValues, List list, float f2, Function4 function4, MutableIntState mutableIntState, Modifier modifier, LazyListState lazyListState, boolean z, FlingBehavior flingBehavior, boolean z2) {
        this.$fillerSize = f;
        this.$horizontalArrangement = horizontal;
        this.$contentPadding = paddingValues;
        this.$elements = list;
        this.$arrangementSpacing = f2;
        this.$itemContent = function4;
        this.$widthState = mutableIntState;
        this.$modifier = modifier;
        this.$state = lazyListState;
        this.$reverseLayout = z;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope SubcomposeLayout = (SubcomposeMeasureScope) obj;
        Constraints constraints = (Constraints) obj2;
        // The arguments go out in constructor order, fillerSize first, followed by the scope and
        // constraints of this pass.
        return LazyRowWithFixedSizeKt.measureRow(this.$fillerSize, this.$horizontalArrangement, this.$contentPadding, this.$elements, this.$arrangementSpacing, this.$itemContent, this.$widthState, this.$modifier, this.$state, this.$reverseLayout, this.$flingBehavior, this.$userScrollEnabled, SubcomposeLayout, constraints);
    }
}
