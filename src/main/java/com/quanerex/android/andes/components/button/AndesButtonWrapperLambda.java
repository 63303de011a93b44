/*
 * Replays one of two button composables with a new Composer: variant 0 calls
 * AndesButtonBase_aOzjccg and variant 1 calls AndesButton_aOzjccg, each with the seventeen values
 * captured by the matching constructor. Both targets take the same kinds of arguments, but the
 * boolean held in firstFlag sits at a different position in each. Each constructor therefore takes
 * that boolean where its target expects it, and invoke puts it back there. Both changed masks go
 * through updateChangedFlags, the first with bit 0 set, and defaults is passed as captured.
 */
package com.quanerex.android.andes.components.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesButtonWrapperLambda implements Function2 {
    /**
     * Fixed by whichever constructor ran: 0 for the first and 1 for the second. Any other value
     * would take the default branch.
     */
    public final /* synthetic */ int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float dimension;
    public final Function3 content;
    public final AndesButtonSize buttonSize;
    public final AndesButtonHierarchy2 hierarchy;
    public final boolean firstFlag;
    public final AndesButtonStyle style;
    /**
     * Passed unchanged as the ninth argument of both targets.
     */
    public final int mode;
    public final boolean secondFlag;
    public final MutableInteractionSource interactionSource;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function3 thirdSlot;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Variant 0 constructor: the boolean comes fourth, right after the float, matching
     * AndesButtonBase_aOzjccg.
     */
    public AndesButtonWrapperLambda(Function0 function0, Modifier modifier, float f2, boolean z, Function3 function3, AndesButtonSize andesButtonSize2, AndesButtonHierarchy2 andesButtonHierarchy2, AndesButtonStyle andesButtonStyle, int i2, boolean z2, MutableInteractionSource mutableInteractionSource, Function2 function2, Function2 function22, Function3 function32, int i3, int i4, int i5) {
        this.variant = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.dimension = f2;
        this.firstFlag = z;
        this.content = function3;
        this.buttonSize = andesButtonSize2;
        this.hierarchy = andesButtonHierarchy2;
        this.style = andesButtonStyle;
        this.mode = i2;
        this.secondFlag = z2;
        this.interactionSource = mutableInteractionSource;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.thirdSlot = function32;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the first mask only; changed1 goes through updateChangedFlags
                // without it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // firstFlag goes fourth here, before content.
                AndesButtonKt.AndesButtonBase_aOzjccg(this.onClick, this.modifier, this.dimension, this.firstFlag, this.content, this.buttonSize, this.hierarchy, this.style, this.mode, this.secondFlag, this.interactionSource, this.firstSlot, this.secondSlot, this.thirdSlot, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // firstFlag goes seventh here, after hierarchy, which is why the second
                // constructor takes its boolean at that position too.
                AndesButtonKt.AndesButton_aOzjccg(this.onClick, this.modifier, this.dimension, this.content, this.buttonSize, this.hierarchy, this.firstFlag, this.style, this.mode, this.secondFlag, this.interactionSource, this.firstSlot, this.secondSlot, this.thirdSlot, composer2, updateChangedFlags2, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 constructor, declared after invoke. Its boolean comes seventh, after the
     * hierarchy, matching AndesButton_aOzjccg.
     */
    public AndesButtonWrapperLambda(Function0 function0, Modifier modifier, float f2, Function3 function3, AndesButtonSize andesButtonSize2, AndesButtonHierarchy2 andesButtonHierarchy2, boolean z, AndesButtonStyle andesButtonStyle, int i2, boolean z2, MutableInteractionSource mutableInteractionSource, Function2 function2, Function2 function22, Function3 function32, int i3, int i4, int i5) {
        this.variant = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.dimension = f2;
        this.content = function3;
        this.buttonSize = andesButtonSize2;
        this.hierarchy = andesButtonHierarchy2;
        this.firstFlag = z;
        this.style = andesButtonStyle;
        this.mode = i2;
        this.secondFlag = z2;
        this.interactionSource = mutableInteractionSource;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.thirdSlot = function32;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }
}
