/*
 * Captures the ten arguments of a NoModalBottomSheet call and replays them each time Compose
 * invokes this Function2 with a Composer. Every field is final and set once in the constructor, so
 * each replay uses the values from the call that built the object. Only the changed mask is
 * adjusted: its lowest bit is set and it goes through updateChangedFlags before the call.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle;
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NoModalBottomSheetLambda implements Function2 {
    public final Function0 action;
    public final boolean firstFlag;
    public final BottomSheetState sheetState;
    public final Modifier modifier;
    public final Function2 content;
    public final AndesBottomSheetStyle style;
    public final boolean secondFlag;
    public final Function3 firstSlot;
    public final Function3 secondSlot;
    public final int changed;

    public NoModalBottomSheetLambda(Function0 function0, boolean z, BottomSheetState bottomSheetState, Modifier modifier, Function2 function2, AndesBottomSheetStyle andesBottomSheetStyle, boolean z2, Function3 function3, Function3 function32, int i2) {
        this.action = function0;
        this.firstFlag = z;
        this.sheetState = bottomSheetState;
        this.modifier = modifier;
        this.content = function2;
        this.style = andesBottomSheetStyle;
        this.secondFlag = z2;
        this.firstSlot = function3;
        this.secondSlot = function32;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fields are copied into locals in NoModalBottomSheet's parameter order, so any change to
        // that signature has to be matched here and in the constructor.
        Function0 function0 = this.action;
        boolean z = this.firstFlag;
        BottomSheetState bottomSheetState = this.sheetState;
        Modifier modifier = this.modifier;
        Function2 function2 = this.content;
        AndesBottomSheetStyle andesBottomSheetStyle = this.style;
        boolean z2 = this.secondFlag;
        Function3 function3 = this.firstSlot;
        Function3 function32 = this.secondSlot;
        // OR-ing in 1 sets the force bit of the mask. No defaults mask is kept, because
        // NoModalBottomSheet takes only the Composer and one mask after its nine arguments.
        int i2 = this.changed | 1;
        NoModalBottomSheetKt.NoModalBottomSheet(function0, z, bottomSheetState, modifier, function2, andesBottomSheetStyle, z2, function3, function32, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
