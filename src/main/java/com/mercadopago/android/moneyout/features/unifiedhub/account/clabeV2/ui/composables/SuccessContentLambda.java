/*
 * Restart lambda that Compose calls for a Success state. Kind 0 redraws BankInfo and any other
 * kind redraws BannerMessage. Each call uses the stored state and flags, not the changed value
 * that Compose passes at call time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessContentLambda implements Function2 {
    public final int kind;
    public final ValidateAccountUiState.Success success;
    /**
     * Flags from the original composable call, reused on every restart of this scope.
     */
    public final int changedFlags;

    public SuccessContentLambda(ValidateAccountUiState.Success success, int changedFlags, int kind) {
        this.kind = kind;
        this.success = success;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (selected) {
            case 0:
                // changedFlags | 1 sets the force bit, so stored 0 becomes 1 before
                // updateChangedFlags adapts it for the restarted call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BankInfoComposables.BankInfo(success, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BannerMessageKt.BannerMessage(success, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
