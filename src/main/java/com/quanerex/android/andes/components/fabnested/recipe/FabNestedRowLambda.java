/*
 * Captures a RowScope, a flag, six ints, a content slot and a change bitmask, so that
 * updateChildFabAnimation can be run again later with only a Composer. invoke has a single path:
 * it checks the second argument, copies the fields to locals, forwards them in constructor order
 * and returns the callee's result.
 */
package com.quanerex.android.andes.components.fabnested.recipe;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FabNestedRowLambda implements Function2 {
    public final RowScope scope;
    public final boolean flag;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final Function2 content;
    /**
     * Forwarded as is. Unlike the launch and recipe lambdas in this package, no lowest bit is set
     * and updateChangedFlags is not applied.
     */
    public final int changedFlags;

    public FabNestedRowLambda(RowScope scope, boolean flag, int first, int second, int third, int fourth, int fifth, int sixth, Function2 content, int changedFlags) {
        this.scope = scope;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        RowScope rowScope = this.scope;
        boolean flag = this.flag;
        int first = this.first;
        int second = this.second;
        int third = this.third;
        int fourth = this.fourth;
        int fifth = this.fifth;
        int sixth = this.sixth;
        Function2 content = this.content;
        int changedFlags = this.changedFlags;
        return AndesFabNestedRecipesKt.updateChildFabAnimation(rowScope, flag, first, second, third, fourth, fifth, sixth, content, composer, changedFlags);
    }
}
