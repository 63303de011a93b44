/*
 * Captures the arguments of basicButtonContentUpdate and replays them with the Composer it is
 * invoked with, returning that call's result directly instead of Unit.
 */
package com.quanerex.android.andes.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesButtonLambda implements Function2 {
    public final Modifier modifier;
    public final AndesButtonSize buttonSize;
    public final Function3 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final float spacing;
    public final Function3 fourthSlot;
    public final int changed;
    public final int defaults;

    public AndesButtonLambda(Modifier modifier, AndesButtonSize andesButtonSize2, Function3 function3, Function2 function2, Function2 function22, float f2, Function3 function32, int i2, int i3) {
        this.modifier = modifier;
        this.buttonSize = andesButtonSize2;
        this.firstSlot = function3;
        this.secondSlot = function2;
        this.thirdSlot = function22;
        this.spacing = f2;
        this.fourthSlot = function32;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike AndesButtonWrapperLambda, this passes changed and defaults exactly as captured,
        // with no bit 0 set and no updateChangedFlags call.
        return AndesButtonKt.basicButtonContentUpdate(this.modifier, this.buttonSize, this.firstSlot, this.secondSlot, this.thirdSlot, this.spacing, this.fourthSlot, composer, this.changed, this.defaults);
    }
}
