/*
 * Captures the arguments of an AndesSegmentedControl_JCEf0WU call and replays it when invoked with
 * a Composer, returning Unit.
 */
package com.quanerex.android.andes.components.segmentedcontrol;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlLambda implements Function2 {

    public final int selectedIndex;
    public final Modifier modifier;
    public final int itemCount;
    public final int spacing;
    public final boolean scrollable;
    public final AndesSegmentedControlStyle2 style;
    public final AndesSegmentedControlStyle3 onSelect;
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlags2;

    public SegmentedControlLambda(int selectedIndex, Modifier modifier, int itemCount, int spacing, boolean scrollable, AndesSegmentedControlStyle2 style, AndesSegmentedControlStyle3 onSelect, Function2 content, int changedFlags, int changedFlags2) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.scrollable = scrollable;
        this.style = style;
        this.onSelect = onSelect;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The first mask gets its lowest bit set by OR and then goes through updateChangedFlags, so a
     * stored 0 becomes updateChangedFlags(1). The second mask is forwarded unchanged, and the
     * second invoke argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        AndesSegmentedControlKt.AndesSegmentedControl_JCEf0WU(selectedIndex, modifier, itemCount, spacing, scrollable, style, onSelect, content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
        return Unit.INSTANCE;
    }
}
