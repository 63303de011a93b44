/*
 * Restart lambda that Compose calls to redraw one composable for a SuccessIntra state. Kind 0
 * redraws AccountInfo and any other kind redraws ScreenTitle. Both use the state and flags
 * captured when the lambda was created. The flags Compose passes in at call time are unboxed, but
 * the call uses the stored changedFlags instead.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountInfoLambda implements Function2 {
    public final ValidateAccountUiState.SuccessIntra intra;
    public final int kind;

    public AccountInfoLambda(ValidateAccountUiState.SuccessIntra successIntra, int changedFlags, int kind) {
        this.kind = kind;
        this.intra = successIntra;
        this.changedFlags = changedFlags;
    }

    /**
     * Flags from the original composable call. They are replayed each time this scope restarts.
     */
    public final int changedFlags;

    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // kind selects which composable is recomposed
        switch (selected) {
            case 0:
                // OR-ing in 1 sets the force bit before updateChangedFlags adapts the flags for
                // the restarted call. For example, stored 0 becomes 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AccountInfoComposables.AccountInfo(intra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScreenTitleKt.ScreenTitle(intra, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
