/*
 * Composable restart block: Compose calls invoke with a Composer and an Integer, and the block
 * re-runs one screen with the arguments captured at construction. The first constructor takes mode
 * 0 or 1, and both redraw the money amount composable. The second constructor fixes mode 2, which
 * reaches the default branch and redraws the onboarding screen. Arguments share six untyped slots
 * plus a boolean, so each branch casts a slot back to the type its constructor stored there.
 */
package com.mercadopago.android.moneyout.commons.utils.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle;
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.PVOnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenInvoker implements Function2 {
    /**
     * The changed bit mask the composable was first called with; each invoke passes it on with its
     * lowest bit set.
     */
    public final int changedFlags;
    public final int mode;
    /**
     * A slot's meaning depends on the constructor; for example, style holds the decimals style in
     * modes 0 and 1 but the padding values in mode 2.
     */
    public final Object firstArg, secondArg, thirdArg, fourthArg, fifthArg, style;
    public final boolean flag;

    /**
     * mode must be 0 or 1 here, because any other value falls to the default branch, which casts
     * firstArg to the camera model type while a Modifier is stored there.
     */
    public ComposeScreenInvoker(Modifier modifier, Double d, String str, AndesMoneyAmountSize andesMoneyAmountSize, AndesMoneyAmountDecimalsStyle andesMoneyAmountDecimalsStyle, boolean z, String str2, int i, int mode) {
        this.mode = mode;
        this.firstArg = modifier;
        this.secondArg = d;
        this.thirdArg = str;
        this.fourthArg = andesMoneyAmountSize;
        this.style = andesMoneyAmountDecimalsStyle;
        this.flag = z;
        this.fifthArg = str2;
        this.changedFlags = i;
    }

    public ComposeScreenInvoker(PVCameraResponse.Model model, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, PaddingValues paddingValues, int i) {
        this.mode = 2;
        this.firstArg = model;
        this.flag = z;
        this.secondArg = function0;
        this.thirdArg = function02;
        // The third and fourth callbacks go into fifthArg and fourthArg in that crossed order. The
        // default branch reads them back from the same slots, so they reach the screen in the
        // order they were given here.
        this.fifthArg = function03;
        this.fourthArg = function04;
        this.style = paddingValues;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).intValue();
                // Sets bit 0 of the stored flags before updateChangedFlags adjusts them; for
                // example, a stored value of 6 reaches updateChangedFlags as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.firstArg;
                Double d = (Double) this.secondArg;
                String str = (String) this.thirdArg;
                AndesMoneyAmountSize andesMoneyAmountSize = (AndesMoneyAmountSize) this.fourthArg;
                AndesMoneyAmountDecimalsStyle andesMoneyAmountDecimalsStyle = (AndesMoneyAmountDecimalsStyle) this.style;
                String str2 = (String) this.fifthArg;
                MoneyAmountKt.ComposeMoneyAmount(modifier, d, str, andesMoneyAmountSize, andesMoneyAmountDecimalsStyle, this.flag, str2, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = (Modifier) this.firstArg;
                Double d2 = (Double) this.secondArg;
                String str3 = (String) this.thirdArg;
                AndesMoneyAmountSize andesMoneyAmountSize2 = (AndesMoneyAmountSize) this.fourthArg;
                AndesMoneyAmountDecimalsStyle andesMoneyAmountDecimalsStyle2 = (AndesMoneyAmountDecimalsStyle) this.style;
                String str4 = (String) this.fifthArg;
                MoneyAmountKt.ComposeMoneyAmount(modifier2, d2, str3, andesMoneyAmountSize2, andesMoneyAmountDecimalsStyle2, this.flag, str4, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PVCameraResponse.Model model = (PVCameraResponse.Model) this.firstArg;
                boolean z = this.flag;
                Function0 function0 = (Function0) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                Function0 function03 = (Function0) this.fifthArg;
                Function0 function04 = (Function0) this.fourthArg;
                PaddingValues paddingValues = (PaddingValues) this.style;
                PVOnboardingScreenKt.PVOnboardingScreen(model, z, function0, function02, function03, function04, paddingValues, composer4, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
