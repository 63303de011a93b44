/*
 * Holds the arguments for one SliderComponents.Track_FJfuzF0 call on a continuous slider state and
 * replays it when invoked with a Composer.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackContent implements Function2 {
    public final boolean enabled;
    public final int changedFlags;
    public final ContinuousSliderState continuousState;
    public final int changedFlags1;
    public final float size;
    /**
     * Despite its name, this holds an AndesSliderStyle and is passed in the style position of
     * Track_FJfuzF0.
     */
    public final AndesSliderStyle sliderState;
    public final Modifier modifier;

    /**
     * The constructor order (state, modifier, style, enabled, size, flags) matches the order
     * invoke forwards them.
     */
    public TrackContent(ContinuousSliderState continuousState, Modifier modifier, AndesSliderStyle sliderState, boolean enabled, float size, int changedFlags, int changedFlags1) {
        this.continuousState = continuousState;
        this.modifier = modifier;
        this.sliderState = sliderState;
        this.enabled = enabled;
        this.size = size;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the first flag word gets bit 1 and updateChangedFlags; changedFlags1 is forwarded
        // raw, unlike in SlotReferencesContent, which converts both.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SliderComponents.Track_FJfuzF0(this.continuousState, this.modifier, this.sliderState, this.enabled, this.size, composer, updateChangedFlags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
