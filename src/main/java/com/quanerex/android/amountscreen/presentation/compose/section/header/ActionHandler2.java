/*
 * A no-argument callback that, depending on actionId, reads or writes the shared MutableState and
 * forwards a value to onAction. Each branch casts the state value to the type it expects, so the
 * state passed in must match the chosen id; a mismatch throws ClassCastException. Every branch
 * returns Unit.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.OnboardingAction2;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3HomeScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3MLMHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionHandler2 implements Function0<Object> {
    /**
     * Selects the branch in invoke. Ids 0 to 7 have their own case, and any other value, negatives
     * included, runs the default.
     */
    public final int actionId;
    public final Function1 onAction;
    public final MutableState stateHolder;

    @Override
    public final Object invoke() {
        Unit unit;
        MutableState mutableState = this.stateHolder;
        Function1 function1 = this.onAction;
        switch (this.actionId) {
            case 0:
                // Blank text such as "   " becomes null, while "Rent" is sent as it is; the text
                // is never trimmed.
                String text = ((TextFieldValue) mutableState.getValue()).getText();
                String s = !StringsKt.isBlank(text) ? text : null;

                function1.invoke(new AmountScreenEvent.MessageChanged(s));
                unit = Unit.INSTANCE;
                break;
            case 1:
                // The closed event is sent before the state is set to false, so onAction runs
                // while the state still holds its old value.
                function1.invoke(OnboardingAction2.OnboardingState.VanillaBottomSheetClosed.instance);
                mutableState.setValue(Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
            case 2:
                function1.invoke((String) mutableState.getValue());
                unit = Unit.INSTANCE;
                break;
            case 3:
                function1.invoke((Bitmap) mutableState.getValue());
                unit = Unit.INSTANCE;
                break;
            case 4:
                Object navigationBackTrack = null;

                // A null ValidatorInfo still calls onAction, passing null.
                ValidatorInfo validatorInfo = (ValidatorInfo) mutableState.getValue();
                if (validatorInfo != null) {
                    navigationBackTrack = validatorInfo.getNavigationBackTrack();
                }

                function1.invoke(navigationBackTrack);
                unit = Unit.INSTANCE;
                break;
            case 5:
                float horizontalPadding = AccountComponentKt.horizontalPadding;

                Object navigationBackTrack2 = null;

                // Sends the same value as case 4; reading horizontalPadding does not change what
                // is sent.
                ValidatorInfo validatorInfo2 = (ValidatorInfo) mutableState.getValue();
                if (validatorInfo2 != null) {
                    navigationBackTrack2 = validatorInfo2.getNavigationBackTrack();
                }

                function1.invoke(navigationBackTrack2);
                unit = Unit.INSTANCE;
                break;
            case 6:
                // Unlike cases 4 and 5, there is no null check here: a null model or null coach
                // mark data throws NullPointerException.
                function1.invoke(((CurrentCoachMarkModel) mutableState.getValue()).getCoachMarkData().getTrack());
                unit = Unit.INSTANCE;
                break;
            case 7:

                // The close track is sent first, and the state is then cleared through the
                // home-screen setter.
                function1.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/keys/close", null));

                unit = Unit.INSTANCE;
                UDMP3HomeScreenKt.setStateValue(mutableState, false);
                break;
            default:
                // Any other id sends the same close track but clears the state through the other
                // screen's setter.
                function1.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/keys/close", null));
                UDMP3MLMHomeScreenKt.setBooleanState(mutableState, false);
                unit = Unit.INSTANCE;
                break;

        }
        return unit;
    }

    /**
     * Arguments arrive in the order callback, state, id, which differs from the field order.
     */
    public ActionHandler2(Function1 function1, MutableState mutableState, int i) {
        this.actionId = i;
        this.onAction = function1;
        this.stateHolder = mutableState;
    }
}
