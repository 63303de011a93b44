/*
 * Stores the arguments of an AndesSegmentKt.updateSegmentBase call and replays that call when
 * invoked with a Composer, returning whatever the call produces.
 */
package com.quanerex.android.andes.components.segmentedcontrol;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentSize;
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentedGroupLambda implements Function2 {

    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final AndesSegmentSize segment;
    public final Function2 onTap;
    public final AndesSegmentStyle segmentSlot;
    public final Function2 content;
    public final String label;
    /**
     * The only mask captured here; this class has no second changed mask and no default mask.
     */
    public final int changedFlags;

    public SegmentedGroupLambda(boolean enabled, boolean selected, Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, AndesSegmentSize segment, Function2 onTap, AndesSegmentStyle segmentSlot, Function2 content, String label, int changedFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.segment = segment;
        this.onTap = onTap;
        this.segmentSlot = segmentSlot;
        this.content = content;
        this.label = label;
        this.changedFlags = changedFlags;
    }


    /**
     * Passes changedFlags exactly as captured, with no OR and no updateChangedFlags step, and
     * ignores the second argument. label is forwarded right after content and before the Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Object obj = AndesSegmentKt.updateSegmentBase(enabled, selected, onClick, modifier, interactionSource, segment, onTap, segmentSlot, content, label, (Composer) composer, changedFlags);
        return obj;
    }
}
