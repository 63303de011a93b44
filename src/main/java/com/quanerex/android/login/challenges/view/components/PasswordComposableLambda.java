/*
 * Restartable callback that calls one of two password composables again, using the arguments
 * captured when it was built. The constructor overload picks the target: the form that takes the
 * Modifier first sets classId 1 for PasswordScreen, and the form that takes the state first sets
 * classId 0 for PasswordContent. Both keep the same state, modifier, event callback and flags, and
 * reorder them to match the callee's parameters.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState;
import com.quanerex.android.login.challenges.view.screens.PasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordComposableLambda implements Function2 {
    // 0 renders PasswordContent, any other value renders PasswordScreen
    public final int classId;
    public final int changed;
    public final int defaults;
    public final PasswordScreenState uiModel;
    public final Modifier modifier;
    public final Function1 onEvent;

    /**
     * This differs from the other constructor only in that Modifier and state swap places, and
     * that argument order alone decides which screen is drawn.
     */
    public PasswordComposableLambda(Modifier modifier, PasswordScreenState passwordScreenState, Function1 function1, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.uiModel = passwordScreenState;
        this.onEvent = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Adding bit 1 to the stored changed flags before updateChangedFlags forces the
                // restarted call to run instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordContentKt.PasswordContent(this.uiModel, this.modifier, this.onEvent, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // PasswordScreen takes the modifier first while PasswordContent takes the state
                // first, matching their constructors.
                PasswordScreenKt.PasswordScreen(this.modifier, this.uiModel, this.onEvent, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public PasswordComposableLambda(PasswordScreenState passwordScreenState, Modifier modifier, Function1 function1, int i, int i2) {
        this.classId = 0;
        this.uiModel = passwordScreenState;
        this.modifier = modifier;
        this.onEvent = function1;
        this.changed = i;
        this.defaults = i2;
    }
}
