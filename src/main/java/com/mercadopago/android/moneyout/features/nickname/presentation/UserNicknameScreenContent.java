/*
 * Stores the arguments of one UserNicknameScreen call and replays them when invoked as a Function2
 * with a Composer and an Integer. The stored changed value gets its lowest bit set and goes
 * through updateChangedFlags. Both id branches make the same call, so the id does not change the
 * result.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserNicknameScreenContent implements Function2 {
    public final State state;
    public final Function2 content;
    public final Function0 onBack;
    public final int changed;
    public final Function1 onNicknameChange;
    public final Function1 onSubmit;
    public final int id;

    /**
     * The fifth-from-last parameter i becomes changed and the last one, i2, becomes id. Swapping
     * them would give the wrong flags to Compose.
     */
    public UserNicknameScreenContent(State state, Function1 function1, Function2 function2, Function0 function0, Function1 function12, int i, int i2) {
        this.id = i2;
        this.state = state;
        this.onNicknameChange = function1;
        this.content = function2;
        this.onBack = function0;
        this.onSubmit = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every id, including the default, ends in the same UserNicknameScreen call with the same
        // arguments.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order is state, onNicknameChange, content, onBack, onSubmit, composer,
                // flags, matching the constructor's order of its first five parameters.
                UserNicknameScreenKt.UserNicknameScreen(
                    this.state,
                    this.onNicknameChange,
                    this.content,
                    this.onBack,
                    this.onSubmit,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserNicknameScreenKt.UserNicknameScreen(
                    this.state,
                    this.onNicknameChange,
                    this.content,
                    this.onBack,
                    this.onSubmit,
                    composer2,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
        }
    }
}
