/*
 * Wraps one of three composable calls as a (Composer, Integer) function so that it can be stored
 * and run later. The constructor decides which call runs. The eight-argument constructor stores a
 * selector that picks invokeCreateParentFab (0) or reinvokeCreateParentFab (1). The seven-argument
 * constructor fixes the selector at 2 and routes to InitialEntryRoot. The Object-typed fields are
 * shared by both forms, so what each one holds depends on the constructor, and invoke casts them
 * back to match.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayUi;
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesFabNestedComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke; a constructor sets it once and nothing changes it afterwards.
     */
    public final int $switch_field;
    public final Object $receiver;
    /**
     * Holds AndesFabXBrickData in the first form and InitialEntryViewModel in the second.
     */
    public final Object $viewData;
    public final boolean $availability;
    /**
     * Holds Flox in the first form and PaymentRestyleViewData in the second.
     */
    public final Object $flox;
    /**
     * Holds BrickDeclarativeProvider in the first form and a Function1 in the second.
     */
    public final Object $brickProvider;
    public final Function0 $xBrickDeclarativeType;
    public final int $$changed;

    /**
     * Callers are expected to pass 0 or 1 as the last argument, because the default branch casts
     * the fields to the payment types that only the other constructor stores.
     */
    public AndesFabNestedComposeLambda(AndesFabNestedXBrickBuilder andesFabNestedXBrickBuilder, AndesFabXBrickData andesFabXBrickData, boolean z, Flox flox, BrickDeclarativeProvider brickDeclarativeProvider, Function0 function0, int i, int i2) {
        this.$switch_field = i2;
        this.$receiver = andesFabNestedXBrickBuilder;
        this.$viewData = andesFabXBrickData;
        this.$availability = z;
        this.$flox = flox;
        this.$brickProvider = brickDeclarativeProvider;
        this.$xBrickDeclarativeType = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                Composer jetpackComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                return AndesFabNestedXBrickBuilder.invokeCreateParentFab((AndesFabNestedXBrickBuilder) this.$receiver, (AndesFabXBrickData) this.$viewData, this.$availability, (Flox) this.$flox, (BrickDeclarativeProvider) this.$brickProvider, this.$xBrickDeclarativeType, this.$$changed, jetpackComposer);
            case 1:
                Composer jetpackComposer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                return AndesFabNestedXBrickBuilder.reinvokeCreateParentFab((AndesFabNestedXBrickBuilder) this.$receiver, (AndesFabXBrickData) this.$viewData, this.$availability, (Flox) this.$flox, (BrickDeclarativeProvider) this.$brickProvider, this.$xBrickDeclarativeType, this.$$changed, jetpackComposer2);
            default:
                Composer jetpackComposer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                InitialEntryPayUi initialEntryPayUi = InitialEntryPayUi.instance;
                // Sets the lowest bit before normalizing, so with $$changed = 6 the call receives
                // updateChangedFlags(7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((InitialEntryPayUi) this.$receiver).InitialEntryRoot((InitialEntryViewModel) this.$viewData, (PaymentRestyleViewData) this.$flox, (Function1) this.$brickProvider, this.$availability, this.$xBrickDeclarativeType, jetpackComposer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always stores 2, so every invoke on this form takes the default branch.
     */
    public AndesFabNestedComposeLambda(InitialEntryPayUi initialEntryPayUi, InitialEntryViewModel initialEntryViewModel, PaymentRestyleViewData paymentRestyleViewData, Function1 function1, boolean z, Function0 function0, int i) {
        this.$switch_field = 2;
        this.$receiver = initialEntryPayUi;
        this.$viewData = initialEntryViewModel;
        this.$flox = paymentRestyleViewData;
        this.$brickProvider = function1;
        this.$availability = z;
        this.$xBrickDeclarativeType = function0;
        this.$$changed = i;
    }
}
