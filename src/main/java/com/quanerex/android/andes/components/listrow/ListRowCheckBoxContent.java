/*
 * Captures every argument of either the check box row or the radio button row so the same row can
 * be called again when Compose restarts its group. The constructor that ran fixes variant: the one
 * taking a Function1 callback selects 0 and the check box row, and the one taking a Function0
 * callback selects 1 and the radio button row. invoke switches on variant, casts onSelectionChange
 * back to the callback type that constructor stored, and forwards all captured values with the
 * Composer it is handed. Both change masks are passed through updateChangedFlags, the first with
 * bit 0 set, and defaults is passed as it was captured.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the check box row (variant 0) and the radio button row (variant 1).
 */
public final class ListRowCheckBoxContent implements Function2 {
    /**
     * Set only by the constructors, never by callers, so it always agrees with the type of
     * callback held in onSelectionChange; invoke relies on that for its cast.
     */
    public final int variant;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    /** A {@link Function1} for the check box row, a {@link Function0} for the radio button row. */
    public final Function onSelectionChange;
    public final AndesListRowStyle style;
    public final Indication indication;
    public final MutableInteractionSource interactionSource;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final AndesListRowSize size;
    public final AndesListRowPaddingHorizontal paddingHorizontal;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final Function2 fourthContent;
    public final Function2 fifthContent;
    public final Function2 sixthContent;
    public final Function2 seventhContent;
    /**
     * Change masks recorded at the original call; each restart passes them back through
     * updateChangedFlags instead of reusing them directly.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of the parameters the caller left at their defaults; forwarded unchanged on every
     * restart.
     */
    public final int defaults;

    /**
     * Radio button constructor: the callback takes no argument, so it goes into the shared
     * onSelectionChange field and variant becomes 1. Its parameter order mirrors the radio button
     * row, with onClick second and the callback fourth, the reverse of the other constructor.
     */
    public ListRowCheckBoxContent(boolean selected, Function0 onClick, Modifier modifier, Function0 onSelectionChange, AndesListRowStyle style, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, AndesListRowSize size, AndesListRowPaddingHorizontal paddingHorizontal, Function2 firstContent, Function2 secondContent, Function2 thirdContent, Function2 fourthContent, Function2 fifthContent, Function2 sixthContent, Function2 seventhContent, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onSelectionChange = onSelectionChange;
        this.style = style;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.paddingHorizontal = paddingHorizontal;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthContent = fifthContent;
        this.sixthContent = sixthContent;
        this.seventhContent = seventhContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer or this cast throws ClassCastException.
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // changed | 1 sets bit 0 of the first mask, which in Compose's changed-mask
                // convention makes the restarted call run instead of skipping; the second mask
                // gets no such bit. Here the Function1 callback goes second and onClick fourth,
                // matching the check box row.
                AndesListRowCheckBoxKt.AndesListRowCheckBox(this.selected, (Function1) this.onSelectionChange, this.modifier, this.onClick, this.style, this.indication, this.interactionSource, this.firstFlag, this.secondFlag, this.size, this.paddingHorizontal, this.firstContent, this.secondContent, this.thirdContent, this.fourthContent, this.fifthContent, this.sixthContent, this.seventhContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, and only the Function0 constructor sets a
            // nonzero variant, so the Function0 cast below always matches what was stored.
            default:
                Composer radioComposer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // Same mask handling as the check box branch, but the radio button row takes
                // onClick second and the no-argument callback fourth.
                AndesListRowRadioButtonKt.AndesListRowRadioButton(this.selected, this.onClick, this.modifier, (Function0) this.onSelectionChange, this.style, this.indication, this.interactionSource, this.firstFlag, this.secondFlag, this.size, this.paddingHorizontal, this.firstContent, this.secondContent, this.thirdContent, this.fourthContent, this.fifthContent, this.sixthContent, this.seventhContent, radioComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Check box constructor: stores the one-argument callback in onSelectionChange and fixes
     * variant to 0, so invoke calls the check box row and casts back to Function1.
     */
    public ListRowCheckBoxContent(boolean selected, Function1 onSelectionChange, Modifier modifier, Function0 onClick, AndesListRowStyle style, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, AndesListRowSize size, AndesListRowPaddingHorizontal paddingHorizontal, Function2 firstContent, Function2 secondContent, Function2 thirdContent, Function2 fourthContent, Function2 fifthContent, Function2 sixthContent, Function2 seventhContent, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.selected = selected;
        this.onSelectionChange = onSelectionChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.paddingHorizontal = paddingHorizontal;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthContent = fifthContent;
        this.sixthContent = sixthContent;
        this.seventhContent = seventhContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
