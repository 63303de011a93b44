/*
 * Captures every argument of one InputFormItem call so that the call can be replayed later as a
 * composable body. invoke takes the composer, refreshes the two changed-flag words through
 * updateChangedFlags, and forwards all captured values, plus extraFlags as given, to InputFormItem
 * in a single call. The fields are final, so each replay uses the values from construction.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFormItemLambda implements Function2 {
    public final Modifier modifier;
    public final InputModel inputModel;
    public final boolean enabled;
    public final boolean showAccessory;
    public final Integer accessoryCount;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 helperContent;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onAction;
    public final Function1 onClick;
    public final int changedFlags;
    /**
     * This is the second changed-flags word; unlike changedFlags, it gets no lowest bit added
     * before updateChangedFlags.
     */
    public final int changedFlags1;
    /**
     * Passed to InputFormItem unchanged as its last argument.
     */
    public final int extraFlags;

    /**
     * Arguments arrive in InputFormItem's order, with the model before the modifier, and invoke
     * forwards them in that same order.
     */
    public InputFormItemLambda(InputModel inputModel, Modifier modifier, boolean enabled, boolean showAccessory, Integer accessoryCount, Function2 leadingContent, Function2 trailingContent, Function2 helperContent, Function1 onValueChange, Function1 onFocusChange, Function1 onAction, Function1 onClick, int changedFlags, int changedFlags1, int extraFlags) {
        this.inputModel = inputModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showAccessory = showAccessory;
        this.accessoryCount = accessoryCount;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.helperContent = helperContent;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets the forced bit: flags of 8 become 9 here, while a changedFlags1
        // of 8 stays 8 before its update.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        InputFormItemKt.InputFormItem(this.inputModel, this.modifier, this.enabled, this.showAccessory, this.accessoryCount, this.leadingContent, this.trailingContent, this.helperContent, this.onValueChange, this.onFocusChange, this.onAction, this.onClick, composer, updatedFlags, updatedFlags1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
