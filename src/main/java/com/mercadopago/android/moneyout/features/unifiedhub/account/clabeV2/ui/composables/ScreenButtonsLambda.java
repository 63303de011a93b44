/*
 * Restart lambda that Compose calls to redraw ScreenButtons for a Success state. It uses the view
 * model, the action callback and the two flag words captured at creation. Kind 0 and the default
 * branch make the same call, so kind does not change which composable runs or with what. The
 * changed value that Compose supplies at call time is unboxed, but the stored flags are what reach
 * ScreenButtons.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenButtonsLambda implements Function2 {
    public final Function1 onAction;
    public final ValidateAccountViewModel viewModel;
    public final ValidateAccountUiState.Success success;
    /**
     * The first flag word. It gets the force bit and goes through updateChangedFlags on each
     * restart.
     */
    public final int changedFlags;
    /**
     * The second flag word. It is forwarded to ScreenButtons exactly as captured.
     */
    public final int changedFlags2;
    public final int kind;

    public ScreenButtonsLambda(ValidateAccountUiState.Success success, ValidateAccountViewModel validateAccountViewModel, Function1 action, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.success = success;
        this.viewModel = validateAccountViewModel;
        this.onAction = action;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The force bit is added before the update, so stored 2 becomes 3. The second flag
                // word is passed through untouched.
                ScreenButtonsKt.ScreenButtons(this.success, this.viewModel, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ScreenButtonsKt.ScreenButtons(this.success, this.viewModel, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
        }

    }
}
