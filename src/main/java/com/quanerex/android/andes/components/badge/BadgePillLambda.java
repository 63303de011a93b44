/*
 * Captures the arguments of a badge pill, a circular progress indicator or a segmented progress
 * indicator, and replays the matching call when invoked with a Composer. It has more slots than
 * the other callbacks in this package: a typed Function2 field plus five generic object fields,
 * because these composables take up to three lambdas. Each constructor picks variant 0, 1 or 2 and
 * decides which slot holds which argument. invoke casts each slot back in the order the target
 * function expects, so a constructor and its branch must stay paired when either changes.
 */
package com.quanerex.android.andes.components.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSegmentsKt;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyle;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircularKt;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose callback shared by several composables; {@code variant} selects which one is re-invoked
 * with the captured arguments.
 */
public final class BadgePillLambda implements Function2 {
    /**
     * 0 selects the pill, 1 the circular indicator and 2 the segments. invoke sends any other
     * value to the segments branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final int firstInt;
    public final Object firstObject;
    public final int secondInt;
    public final Object secondObject;
    public final Object thirdObject;
    /**
     * The only slot typed as a function. It holds the first of the pill's three Function2 values
     * and the circular indicator's trailing Function2. For the segments it holds the Function2
     * passed between secondInt and the style.
     */
    public final Function2 function;
    /**
     * fourthObject and fifthObject swap roles between variants 1 and 2. Under 1, fourthObject is
     * the circular style and fifthObject a Function3. Under 2, fifthObject is the segments style
     * and fourthObject a Function2.
     */
    public final Object fourthObject;
    public final Object fifthObject;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 1 puts the progress supplier in firstObject, the size and color in secondObject and
     * thirdObject, and the style in fourthObject.
     */
    public BadgePillLambda(Modifier modifier, Function0 progress, int firstInt, AndesProgressIndicatorCircularSize andesProgressIndicatorCircularSize, AndesProgressIndicatorCircularColor andesProgressIndicatorCircularColor, int secondInt, AndesProgressIndicatorCircularStyle andesProgressIndicatorCircularStyle, Function3 function3, Function2 function2, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstObject = progress;
        this.firstInt = firstInt;
        this.secondObject = andesProgressIndicatorCircularSize;
        this.thirdObject = andesProgressIndicatorCircularColor;
        this.secondInt = secondInt;
        this.fourthObject = andesProgressIndicatorCircularStyle;
        this.fifthObject = function3;
        this.function = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The second argument is unboxed without use. The stored flags drive the call
                // instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on before normalising. For example, a stored 0 becomes 1 and a
                // stored 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The pill receives its three lambdas from function, fourthObject and fifthObject,
                // in that order.
                AndesBadgePillKt.AndesBadgePill_mLi__qQ(this.modifier, this.firstInt, (AndesBadgeColor) this.firstObject, this.secondInt, (BadgePillSize) this.secondObject, (BadgePillStyle) this.thirdObject, this.function, (Function2) this.fourthObject, (Function2) this.fifthObject, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The circular call ends with the Function3 from fifthObject followed by the
                // Function2 in function.
                AndesProgressIndicatorCircularKt.AndesProgressIndicatorCircular_XPtaPCs(this.modifier, (Function0) this.firstObject, this.firstInt, (AndesProgressIndicatorCircularSize) this.secondObject, (AndesProgressIndicatorCircularColor) this.thirdObject, this.secondInt, (AndesProgressIndicatorCircularStyle) this.fourthObject, (Function3) this.fifthObject, this.function, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The segments function takes the progress supplier before the modifier, so
                // firstObject is passed first here, unlike in the other two branches.
                AndesProgressIndicatorSegmentsKt.AndesProgressIndicatorSegments_G7qOUmg((Function0) this.firstObject, this.modifier, this.firstInt, (AndesProgressIndicatorSize) this.secondObject, (AndesProgressIndicatorColor) this.thirdObject, this.secondInt, this.function, (AndesProgressIndicatorStyle) this.fifthObject, (Function2) this.fourthObject, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 fills function, fourthObject and fifthObject with the three Function2 values in
     * parameter order, and puts the size and style in secondObject and thirdObject.
     */
    public BadgePillLambda(Modifier modifier, int firstInt, AndesBadgeColor color, int secondInt, BadgePillSize size, BadgePillStyle style, Function2 function2, Function2 function22, Function2 function23, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.firstObject = color;
        this.secondInt = secondInt;
        this.secondObject = size;
        this.thirdObject = style;
        this.function = function2;
        this.fourthObject = function22;
        this.fifthObject = function23;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2 takes progress first to match the segments call. function22 goes to fourthObject
     * and the style goes to fifthObject.
     */
    public BadgePillLambda(Function0 progress, Modifier modifier, int firstInt, AndesProgressIndicatorSize andesProgressIndicatorSize, AndesProgressIndicatorColor andesProgressIndicatorColor, int secondInt, Function2 function2, AndesProgressIndicatorStyle andesProgressIndicatorStyle, Function2 function22, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.firstObject = progress;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondObject = andesProgressIndicatorSize;
        this.thirdObject = andesProgressIndicatorColor;
        this.secondInt = secondInt;
        this.function = function2;
        this.fifthObject = andesProgressIndicatorStyle;
        this.fourthObject = function22;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
