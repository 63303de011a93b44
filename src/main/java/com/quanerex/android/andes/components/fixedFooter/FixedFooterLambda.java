/*
 * Holds the arguments of a fixed-footer composable call so that the call can be replayed later as
 * a Function2 of composer and changed-int. The constructor captures the content, footer, modifier,
 * style, sticky flag, scroll state and two flag words. invoke picks the target from kind: 0 and 1
 * both replay AndesFixedFooterBase, and any other value replays AndesFixedFooter. All fields are
 * final, so every replay uses the values captured at construction.
 */
package com.quanerex.android.andes.components.fixedFooter;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FixedFooterLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It comes from the constructor's last argument, not its first.
     */
    public final int kind;
    public final Function2 content;
    public final Function2 footer;
    public final Modifier modifier;
    public final AndesFixedFooterStyle style;
    public final boolean sticky;
    public final ScrollState scrollState;
    /**
     * After updateChangedFlags, this word is replayed as the target's changed argument.
     * changedFlags1 is passed on unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public FixedFooterLambda(Function2 content, Function2 footer, Modifier modifier, AndesFixedFooterStyle andesFixedFooterStyle, boolean z, ScrollState scrollState, int i, int i2, int i3) {
        this.kind = i3;
        this.content = content;
        this.footer = footer;
        this.modifier = modifier;
        this.style = andesFixedFooterStyle;
        this.sticky = z;
        this.scrollState = scrollState;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // Each branch unboxes the incoming Integer but does not use its value. Each ORs bit 0 into
        // changedFlags before calling updateChangedFlags, so a captured 6 is replayed from 7.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesFixedFooterKt.AndesFixedFooterBase(this.content, this.footer, this.modifier, this.style, this.sticky, this.scrollState, composer, updateChangedFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesFixedFooterKt.AndesFixedFooterBase(this.content, this.footer, this.modifier, this.style, this.sticky, this.scrollState, composer2, updateChangedFlags2, this.changedFlags1);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesFixedFooterKt.AndesFixedFooter(this.content, this.footer, this.modifier, this.style, this.sticky, this.scrollState, composer3, updateChangedFlags3, this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
