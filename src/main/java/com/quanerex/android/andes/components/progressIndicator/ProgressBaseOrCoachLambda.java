/*
 * Stores the arguments for one of two composable calls, a linear progress indicator base or a
 * coach mark, and replays that call as a function of a Composer and an Integer. Each constructor
 * sets kind and fills shared slots whose names give both meanings. invoke switches on kind, casts
 * the slots back, and calls the matching composable. Both branches set bit 0 of changed before
 * normalizing it; changed1 is normalized without that bit, and defaults is passed as stored. A
 * slot filled by one constructor is only valid in that constructor's branch.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CoachMarkConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressBaseOrCoachLambda implements Function2 {
    // Selects which composable call invoke performs; set by the constructor used.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds an AndesProgressIndicatorSize for kind 0 and a CoachMarkData.ComponentData for kind 1.
     */
    public final Object sizeOrData;
    /**
     * Holds an AndesProgressIndicatorColor for kind 0 and the first String for kind 1.
     */
    public final Object colorOrFirstText;
    /**
     * Holds the Function2 label slot for kind 0 and the second String for kind 1.
     */
    public final Object labelOrSecondText;
    /**
     * Holds a Function3 slot for kind 0 and a CoachMarkConfig for kind 1, and each branch passes
     * it in a different argument position.
     */
    public final Object slotOrConfig;
    public final int firstValue;
    /**
     * Holds an AndesProgressIndicatorStyle for kind 0 and a Boolean for kind 1, which the coach
     * receives as its last value before the Composer.
     */
    public final Object styleOrFlag;
    /**
     * Holds the second Function2 content slot for kind 0 and the third String for kind 1.
     */
    public final Object contentOrThirdText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * The second int argument, used by both kinds; in the progress branch it comes after the two
     * actions, and in the coach branch right after firstValue.
     */
    public final int secondValue;
    public final Function0 thirdAction;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The kind 0 constructor; its parameter order is the progress indicator base's parameter
     * order.
     */
    public ProgressBaseOrCoachLambda(final Modifier modifier, final AndesProgressIndicatorSize andesProgressIndicatorSize, final AndesProgressIndicatorColor andesProgressIndicatorColor, final Function2 function2, final Function3 function3, final int i, final AndesProgressIndicatorStyle andesProgressIndicatorStyle, final Function2 function22, final Function0 function0, final Function0 function02, final int i2, final Function0 function03, final int i3, final int i4, final int i5) {
        this.kind = 0;
        this.modifier = modifier;
        this.sizeOrData = andesProgressIndicatorSize;
        this.colorOrFirstText = andesProgressIndicatorColor;
        this.labelOrSecondText = function2;
        this.slotOrConfig = function3;
        this.firstValue = i;
        this.styleOrFlag = andesProgressIndicatorStyle;
        this.contentOrThirdText = function22;
        this.firstAction = function0;
        this.secondAction = function02;
        this.secondValue = i2;
        this.thirdAction = function03;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // The cast on the second argument sits inside each branch, so any non-Integer value
            // throws before either composable runs.
            case 0 -> {
                ((Integer)o2).intValue();
                // A stored changed of 0b10 becomes 0b11 before updateChangedFlags, while changed1
                // on the next line is normalized without that bit.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ProgressIndicatorLinearBaseKt.ProgressIndicatorLinearBase_mpkJVh8(this.modifier, (AndesProgressIndicatorSize)this.sizeOrData, (AndesProgressIndicatorColor)this.colorOrFirstText, (Function2)this.labelOrSecondText, (Function3)this.slotOrConfig, this.firstValue, (AndesProgressIndicatorStyle)this.styleOrFlag, (Function2)this.contentOrThirdText, this.firstAction, this.secondAction, this.secondValue, this.thirdAction, (Composer)o, updateChangedFlags, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            }
            // Reached for kind 1 and for any value other than 0.
            default -> {
                ((Integer)o2).intValue();
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The coach receives its values in the kind 1 constructor's order: modifier, data,
                // three texts, two ints, two actions, config, third action, then the flag.
                CoachKt.Coach(this.modifier, (CoachMarkData.ComponentData)this.sizeOrData, (String)this.colorOrFirstText, (String)this.labelOrSecondText, (String)this.contentOrThirdText, this.firstValue, this.secondValue, this.firstAction, this.secondAction, (CoachMarkConfig)this.slotOrConfig, this.thirdAction, (Boolean)this.styleOrFlag, (Composer)o, updateChangedFlags3, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind 1 constructor; the first String lands in colorOrFirstText, the second in
     * labelOrSecondText, and the third in contentOrThirdText.
     */
    public ProgressBaseOrCoachLambda(final Modifier modifier, final CoachMarkData.ComponentData data, final String firstText, final String secondText, final String thirdText, final int firstValue, final int secondValue, final Function0 firstAction, final Function0 secondAction, final CoachMarkConfig config, final Function0 thirdAction, final Boolean flag, final int changed, final int changed1, final int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.sizeOrData = data;
        this.colorOrFirstText = firstText;
        this.labelOrSecondText = secondText;
        this.contentOrThirdText = thirdText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.slotOrConfig = config;
        this.thirdAction = thirdAction;
        this.styleOrFlag = flag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
