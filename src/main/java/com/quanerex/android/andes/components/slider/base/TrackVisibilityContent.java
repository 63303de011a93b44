/*
 * Stores the arguments for either a range slider track call or a visibility tracker call and
 * replays the chosen one when invoked with a Composer. The two constructors reuse the same fields
 * for different meanings. invoke's casts hold only while variant matches the constructor used.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.slider.range.RangeSliderState;
import com.quanerex.android.mp_search.search.tracking.ui.VisibilityTrackerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackVisibilityContent implements Function2 {

    // 0 renders the range track, any other value the visibility tracker
    public final int variant;
    /**
     * Holds the enabled flag for variant 0 and hasReentered for variant 1.
     */
    public final boolean enabled;
    /**
     * Holds the track size for variant 0 and the visibility percentage for variant 1.
     */
    public final float size;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Holds a RangeSliderState for variant 0 and the onReferenceExposed Function1 for variant 1.
     */
    public final Object state;

    /**
     * Holds an AndesSliderStyle for variant 0 and the tracked Function2 content for variant 1.
     */
    public final Object content;

    public
    TrackVisibilityContent(RangeSliderState rangeState, AndesSliderStyle sliderState, boolean enabled, float size, int changedFlags, int changedFlags1) {
        variant = 0;
        this.state = rangeState;
        this.content = sliderState;
        this.enabled = enabled;
        this.size = size;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    public
    TrackVisibilityContent(float referenceVisibilityPercentage, Function1 onReferenceExposed, boolean hasReentered, Function2 content, int changedFlags, int changedFlags1) {
        variant = 1;
        this.size = referenceVisibilityPercentage;
        this.state = onReferenceExposed;
        this.enabled = hasReentered;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }


    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {

            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Both branches set bit 1 only in the first flag word and pass changedFlags1
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SliderComponents.Track__jt2gSs((RangeSliderState) state, (AndesSliderStyle) content, enabled, size, composer, updateChangedFlags, changedFlags1);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Any variant other than 0 reaches the visibility tracker, with size carrying the
                // percentage and enabled carrying hasReentered.
                VisibilityTrackerKt.VisibilityTracker(size, (Function1) state, enabled, (Function2) content, composer, updateChangedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
