/*
 * Captures the arguments of either the slot check box row or the slot radio button row so the same
 * row can be called again when Compose restarts its group. The constructor taking a Function1
 * callback selects variant 0 and the check box row, and the one taking a Function0 selects variant
 * 1 and the radio button row. invoke casts the shared callback field back to that type and
 * forwards the stored padding, style, click feedback, flags and single content slot with the
 * Composer it receives. Both change masks pass through updateChangedFlags, the first with bit 0
 * set, and defaults is forwarded unchanged.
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
 * Recompose lambda for the slot check box row (variant 0) and the slot radio button row (variant 1).
 */
public final class ListRowSlotCheckBoxLambda implements Function2 {
    /**
     * Tied to the type stored in onSelectionChange by whichever constructor ran; the casts in
     * invoke depend on that pairing.
     */
    public final int variant;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    /** A {@link Function1} for the check box row, a {@link Function0} for the radio button row. */
    public final Function onSelectionChange;
    public final AndesListRowPaddingHorizontal paddingHorizontal;
    public final AndesListRowPaddingVertical paddingVertical;
    public final AndesListRowSlotStyle slotStyle;
    public final Indication indication;
    public final MutableInteractionSource interactionSource;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function2 content;
    /**
     * Change masks recorded at the original call, rebuilt through updateChangedFlags on each
     * restart.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Radio button constructor: takes onClick second and the no-argument callback fourth,
     * mirroring the slot radio button row, and fixes variant to 1.
     */
    public ListRowSlotCheckBoxLambda(boolean selected, Function0 onClick, Modifier modifier, Function0 onSelectionChange, AndesListRowPaddingHorizontal paddingHorizontal, AndesListRowPaddingVertical paddingVertical, AndesListRowSlotStyle slotStyle, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, Function2 content, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onSelectionChange = onSelectionChange;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.slotStyle = slotStyle;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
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
                // The check box row takes the Function1 callback second and onClick fourth; bit 0
                // of the first mask is set so the restarted call runs instead of skipping.
                AndesListRowSlotCheckBoxKt.AndesListRowSlotCheckBox(this.selected, (Function1) this.onSelectionChange, this.modifier, this.onClick, this.paddingHorizontal, this.paddingVertical, this.slotStyle, this.indication, this.interactionSource, this.firstFlag, this.secondFlag, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            // Reached for variant 1, which only the Function0 constructor sets.
            default:
                Composer radioComposer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // Same forwarding as the check box branch, with onClick and the callback swapped
                // to the radio button row's order.
                AndesListRowSlotRadioButtonKt.AndesListRowSlotRadioButton(this.selected, this.onClick, this.modifier, (Function0) this.onSelectionChange, this.paddingHorizontal, this.paddingVertical, this.slotStyle, this.indication, this.interactionSource, this.firstFlag, this.secondFlag, this.content, radioComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Check box constructor: stores the one-argument callback in onSelectionChange and fixes
     * variant to 0.
     */
    public ListRowSlotCheckBoxLambda(boolean selected, Function1 onSelectionChange, Modifier modifier, Function0 onClick, AndesListRowPaddingHorizontal paddingHorizontal, AndesListRowPaddingVertical paddingVertical, AndesListRowSlotStyle slotStyle, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, Function2 content, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.selected = selected;
        this.onSelectionChange = onSelectionChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.slotStyle = slotStyle;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
