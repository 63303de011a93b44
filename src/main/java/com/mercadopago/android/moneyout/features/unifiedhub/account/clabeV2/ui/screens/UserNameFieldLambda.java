/*
 * Stores the arguments of a UserNameField call and replays that call when invoked with a Composer
 * and an Integer. The fields are set once in the constructor. invoke reads them and builds a new
 * changed mask. It then calls ValidateAccountScreenKt.UserNameField with the modifier, success
 * state, view model, callback, Composer, mask and defaults mask, and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the user name field with the captured arguments.
public final class UserNameFieldLambda implements Function2 {
    public final Modifier modifier;
    public final ValidateAccountUiState.Success success;
    public final ValidateAccountViewModel viewModel;
    /**
     * Callback forwarded as is to UserNameField; this class never invokes it.
     */
    public final Function0 callback;
    /**
     * Changed mask of the first call; it stays as stored, and each invoke derives its own copy.
     */
    public final int changed;
    public final int defaults;
    /**
     * Any kind value leads to the same UserNameField call, so kind only selects between identical
     * branches.
     */
    public final int kind;

    public UserNameFieldLambda(Modifier modifier, ValidateAccountUiState.Success success, ValidateAccountViewModel validateAccountViewModel, Function0 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.success = success;
        this.viewModel = validateAccountViewModel;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier currentModifier;
        ValidateAccountUiState.Success currentSuccess;
        ValidateAccountViewModel currentViewModel;
        Function0 currentCallback;
        int currentChanged;
        int currentDefaults;
        switch(this.kind) {
            case 0: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentViewModel = this.viewModel;
                currentCallback = this.callback;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
                break;
            }
            default: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentViewModel = this.viewModel;
                currentCallback = this.callback;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
            }
        }
        // The lowest bit is set before updateChangedFlags runs, so a stored mask of 2 becomes 3;
        // the result goes to UserNameField as its changed argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(currentChanged | 1);
        switch(this.kind) {
            case 0: {
                ValidateAccountScreenKt.UserNameField(currentModifier, currentSuccess, currentViewModel, currentCallback, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
            default: {
                ValidateAccountScreenKt.UserNameField(currentModifier, currentSuccess, currentViewModel, currentCallback, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
