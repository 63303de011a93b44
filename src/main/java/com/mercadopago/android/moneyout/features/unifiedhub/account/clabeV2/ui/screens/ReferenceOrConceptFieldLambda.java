/*
 * Captures the arguments of a ReferenceField or ConceptField call so that either composable can be
 * run again through a two-argument function interface. The constructor stores ten values: the
 * modifier, success state, RequiredClabe, ClabeType, view model, mutable state, callback, changed
 * mask, defaults mask and kind. invoke copies the captured values into locals and computes one new
 * changed mask. It then uses kind to choose the composable, passes the same nine values plus the
 * Composer in each branch, and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ClabeType;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.RequiredClabe;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the reference field (kinds 0 and 1) or the concept field (other kinds).
public final class ReferenceOrConceptFieldLambda implements Function2 {
    public final Modifier modifier;
    public final ValidateAccountUiState.Success success;
    public final RequiredClabe requiredClabe;
    public final ClabeType clabeType;
    public final ValidateAccountViewModel viewModel;
    /**
     * State object shared with the field composable; this class only forwards the reference and
     * never reads or writes its value.
     */
    public final MutableState mutableState;
    /**
     * Callback forwarded unchanged to whichever field is chosen; this class never calls it itself.
     */
    public final Function0 callback;
    /**
     * Changed mask from the first composition; invoke derives a fresh mask from it on every run
     * and leaves the field as stored.
     */
    public final int changed;
    /**
     * Defaults mask passed through without change, so every replay hands the composable the same
     * defaults mask as the first call.
     */
    public final int defaults;
    /**
     * Branch selector: 0 and 1 both render ReferenceField, while 2 and any other value, including
     * negatives, render ConceptField.
     */
    public final int kind;

    public ReferenceOrConceptFieldLambda(Modifier modifier, ValidateAccountUiState.Success success, RequiredClabe requiredClabe, ClabeType clabeType, ValidateAccountViewModel validateAccountViewModel, MutableState mutableState, Function0 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.success = success;
        this.requiredClabe = requiredClabe;
        this.clabeType = clabeType;
        this.viewModel = validateAccountViewModel;
        this.mutableState = mutableState;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier currentModifier;
        ValidateAccountUiState.Success currentSuccess;
        RequiredClabe currentClabe;
        ClabeType currentType;
        ValidateAccountViewModel currentViewModel;
        MutableState currentState;
        Function0 currentCallback;
        int currentChanged;
        int currentDefaults;
        switch(this.kind) {
            case 0: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentClabe = this.requiredClabe;
                currentType = this.clabeType;
                currentViewModel = this.viewModel;
                currentState = this.mutableState;
                currentCallback = this.callback;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
                break;
            }
            case 1: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentClabe = this.requiredClabe;
                currentType = this.clabeType;
                currentViewModel = this.viewModel;
                currentState = this.mutableState;
                currentCallback = this.callback;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
                break;
            }
            case 2: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentClabe = this.requiredClabe;
                currentType = this.clabeType;
                currentViewModel = this.viewModel;
                currentState = this.mutableState;
                currentCallback = this.callback;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
                break;
            }
            default: {
                ((Integer)flags).intValue();
                currentModifier = this.modifier;
                currentSuccess = this.success;
                currentClabe = this.requiredClabe;
                currentType = this.clabeType;
                currentViewModel = this.viewModel;
                currentState = this.mutableState;
                currentCallback = this.callback;
                currentChanged = this.changed;
                currentDefaults = this.defaults;
            }
        }
        // Sets the lowest bit of the stored mask and passes the result through updateChangedFlags
        // from the Compose runtime; before that adjustment, a stored mask of 0 becomes 1 and one
        // of 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(currentChanged | 1);
        // The first switch copies the same values for every kind, so only this switch decides the
        // rendered field; for example, kind 2 reaches ConceptField with the mask computed above.
        switch(this.kind) {
            case 0: {
                ValidateAccountScreenKt.ReferenceField(currentModifier, currentSuccess, currentClabe, currentType, currentViewModel, currentState, currentCallback, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
            case 1: {
                ValidateAccountScreenKt.ReferenceField(currentModifier, currentSuccess, currentClabe, currentType, currentViewModel, currentState, currentCallback, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 and the default branch pass identical arguments, so ConceptField sees no
                // difference between them.
                ValidateAccountScreenKt.ConceptField(currentModifier, currentSuccess, currentClabe, currentType, currentViewModel, currentState, currentCallback, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
            default: {
                ValidateAccountScreenKt.ConceptField(currentModifier, currentSuccess, currentClabe, currentType, currentViewModel, currentState, currentCallback, ((Composer)composer), updatedFlags, currentDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
