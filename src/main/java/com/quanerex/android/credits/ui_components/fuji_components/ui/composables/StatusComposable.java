/*
 * Recomposition callback shared by five composables: a detailed status chart, an amount field
 * brick, a continuous slider brick, a single component row and a section of component rows. The
 * constructor stores eight untyped slots, the flags and the case number. invoke casts the slots to
 * the types the chosen case needs and calls it. One constructor serves every case, so nothing ties
 * the slot contents to the case number except the caller.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.credits.ui_components.components.models.CircularChartModel;
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.MessageModel;
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.model.AndesAmountFieldBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.view.AndesAmountFieldBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.model.AndesSliderContinuousBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.view.AndesSliderContinuousBrickBuilder;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.ComponentRowKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.ComponentsSections;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class StatusComposable implements Function2 {
    /**
     * Slots are read in order 1 to 8 in every case, so callers must fill them in the target
     * function's parameter order.
     */
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object arg3;
    public final /* synthetic */ Object arg4;
    public final /* synthetic */ Object arg5;
    public final /* synthetic */ Object arg6;
    public final /* synthetic */ Object arg7;
    public final /* synthetic */ Object arg8;
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ int flags;

    /**
     * The last argument is the case number and the second-to-last is the flags.
     */
    public /* synthetic */ StatusComposable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, int i2) {
        this.caseIndex = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by cases 1 and 2 to hold the eighth slot.
        Object obj3;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // All three message slots are cast to MessageModel, so slots 6 to 8 must each hold
                // one or null.
                StatusDetailedCircularChartViewKt.StatusDetailedCircularChartView((String) this.arg1, (String) this.arg2, (String) this.arg3, (CircularChartModel) this.arg4, (EventButtonModel) this.arg5, (MessageModel) this.arg6, (MessageModel) this.arg7, (MessageModel) this.arg8, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                // The getClass call after this cast only throws on a null argument. The integer
                // itself is never read in this case or the next.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Object obj4 = this.arg1;
                Object obj5 = this.arg2;
                Object obj6 = this.arg3;
                Object obj7 = this.arg4;
                Object obj8 = this.arg5;
                Object obj9 = this.arg6;
                Object obj10 = this.arg7;
                obj3 = this.arg8;
                // Flags go through unchanged here, without the low bit set. Slot order is builder,
                // data, one-argument function, three two-argument functions, modifier, then a
                // no-argument function.
                return AndesAmountFieldBrickBuilder.restartComponent((AndesAmountFieldBrickBuilder) obj4, (AndesAmountFieldBrickData) obj5, (Function1) obj6, (Function2) obj7, (Function2) obj8, (Function2) obj9, (Modifier) obj10, (Function0) obj3, this.flags, composer2);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Object obj11 = this.arg1;
                Object obj12 = this.arg2;
                Object obj13 = this.arg3;
                Object obj14 = this.arg4;
                Object obj15 = this.arg5;
                Object obj16 = this.arg6;
                Object obj17 = this.arg7;
                obj3 = this.arg8;
                // Slot order differs from case 1: the modifier is fourth, and slots 5 to 8 are all
                // two-argument functions.
                return AndesSliderContinuousBrickBuilder.updateAndesSliderContinuousComponent((AndesSliderContinuousBrickBuilder) obj11, (AndesSliderContinuousBrickData) obj12, (Function1) obj13, (Modifier) obj14, (Function2) obj15, (Function2) obj16, (Function2) obj17, (Function2) obj3, this.flags, composer3);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 3 and the default share every slot type except the first, which is a single
                // component here and a list of them below. Flags get their lowest bit set, so 2
                // becomes 3.
                ComponentRowKt.ComponentRow((ComponentObject) this.arg1, (Function2) this.arg2, (BannerState) this.arg3, (Map) this.arg4, (Function3) this.arg5, (Function0) this.arg6, (Function2) this.arg7, (Map) this.arg8, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for case 4 and for any other number not matched above.
                ComponentsSections.ComponentsSection((List) this.arg1, (Function2) this.arg2, (BannerState) this.arg3, (Map) this.arg4, (Function3) this.arg5, (Function0) this.arg6, (Function2) this.arg7, (Map) this.arg8, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
