/*
 * Runs one of two animated composable calls again, chosen by the kind given to the single
 * constructor, using the captured flag, three ints, content slot and change bitmask. Kind 0 treats
 * scope as a RowScope, calls updateChildTextAnimation and returns its result. Any other kind
 * treats scope as the AnimationUtils2 receiver, calls its AnimatedElement method and returns Unit.
 */
package com.quanerex.android.andes.components.fabnested.recipe;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.congrats.v2.presentation.commons.AnimationUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabNestedRecipeLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object because it holds a RowScope for kind 0 and an AnimationUtils2 otherwise. invoke
     * casts it without checking, so the wrong type throws at call time.
     */
    public final Object scope;
    public final boolean flag;
    public final int first;
    public final int second;
    public final int third;
    public final Function2 content;
    public final int changedFlags;

    /**
     * kind is taken from the caller without checking: 0 selects the text animation, and every
     * other value selects the AnimatedElement branch.
     */
    public FabNestedRecipeLambda(Object scope, boolean flag, int first, int second, int third, Function2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RowScope rowScope = (RowScope) this.scope;
                boolean flag = this.flag;
                int first = this.first;
                int second = this.second;
                int third = this.third;
                Function2 content = this.content;
                int changedFlags = this.changedFlags;
                return AndesFabNestedRecipesKt.updateChildTextAnimation(rowScope, flag, first, second, third, content, composer, changedFlags);
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AnimationUtils2 animationUtils2 = AnimationUtils2.instance;
                // Only this branch sets the lowest bit and normalizes changedFlags; kind 0
                // forwards it raw. For example, 4 is sent as updateChangedFlags(5).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((AnimationUtils2) this.scope).AnimatedElement$congrats_sdk_release(this.flag, this.first, this.second, this.third, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
