/*
 * Holds the arguments of one BankField call so that the call can be replayed later through a
 * two-argument function. The constructor stores the modifier, success state, view model, changed
 * mask, defaults mask and kind. invoke takes a Composer, derives a new changed mask and passes
 * everything back to ValidateAccountScreenKt.BankField, then returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the bank field with the captured arguments.
public final class BankFieldLambda implements Function2 {
    public final Modifier modifier;
    public final ValidateAccountUiState.Success success;
    public final ValidateAccountViewModel viewModel;
    /**
     * Changed mask from the original call; invoke sets its lowest bit on a local copy and never
     * alters this field.
     */
    public final int changed;
    /**
     * Defaults mask, passed to BankField unchanged on every run.
     */
    public final int defaults;
    /**
     * Selects a branch in invoke, but every value, zero or not, leads to the same BankField call.
     */
    public final int kind;

    public BankFieldLambda(Modifier modifier, ValidateAccountUiState.Success success, ValidateAccountViewModel validateAccountViewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.success = success;
        this.viewModel = validateAccountViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier currentModifier;
        ValidateAccountUiState.Success currentSuccess;
        ValidateAccountViewModel currentViewModel;
        int currentChanged;
        int currentDefaults;
        switch(this.kind) {
            case 0: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentViewModel = this.viewModel;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
                break;
            }
            default: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentViewModel = this.viewModel;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
            }
        }
        // ORs 1 into the stored mask before the Compose runtime's updateChangedFlags adjusts it,
        // so a stored mask of 6 becomes 7 first.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(currentChanged | 1);
        switch(this.kind) {
            case 0: {
                ValidateAccountScreenKt.BankField(currentModifier, currentSuccess, currentViewModel, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
            default: {
                ValidateAccountScreenKt.BankField(currentModifier, currentSuccess, currentViewModel, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
