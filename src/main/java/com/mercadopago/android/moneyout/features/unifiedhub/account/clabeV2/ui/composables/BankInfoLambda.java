/*
 * Restart lambda that Compose calls to redraw BankInfo for a stored validator-info DTO. The kind 0
 * branch and the default branch make the same call with the same arguments, so kind does not
 * change what is drawn. The changed-flags argument supplied at call time is unboxed, but the
 * stored flags are what reach BankInfo.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankInfoLambda implements Function2 {
    public final int kind;
    public final AccountConfirmItemDto.ValidatorInfoDto dto;
    /**
     * Flags from the original call, reused every time the scope is recomposed.
     */
    public final int changedFlags;

    public BankInfoLambda(AccountConfirmItemDto.ValidatorInfoDto validatorInfoDto, int changedFlags, int kind) {
        this.kind = kind;
        this.dto = validatorInfoDto;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (selected) {
            case 0:
                // changedFlags | 1 sets the force bit, so stored 4 becomes 5 before
                // updateChangedFlags adapts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BankInfoComposables.BankInfo(dto, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BankInfoComposables.BankInfo(dto, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
