/*
 * Stores a header's text, click callback, modifier and flags in a Function2 over a Composer and an
 * Integer. On invoke it renders one header layout chosen by caseIndex: 0 horizontal, 1 the
 * standard header view, 2 vertical, and any other value a profile header. Every branch unboxes the
 * Integer, which throws on null but is otherwise unused. It passes the stored flags with the
 * lowest bit set through updateChangedFlags, along with extraFlags, and returns Unit.
 */
package com.quanerex.android.cardform.restyle.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.profile.presentation.composables.ProfileHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderComposableLambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    /**
     * Constructor for the profile header; it fixes caseIndex to 3, so invoke takes the default
     * branch.
     */
    public HeaderComposableLambda(Modifier modifier, String str, Function0 function0, int i, int i2) {
        this.caseIndex = 3;
        this.modifier = modifier;
        this.text = str;
        this.onClick = function0;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HeaderViewKt.HorizontalHeader(this.text, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                HeaderViewKt.HeaderView(this.text, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                HeaderViewKt.VerticalHeader(this.text, this.onClick, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ProfileHeader takes the modifier first, unlike the three header views, which
                // take it after the text and the callback.
                ProfileHeaderKt.ProfileHeader(this.modifier, this.text, this.onClick, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor with a caller-supplied caseIndex; only 0, 1 and 2 select a distinct
     * header view, and any other value renders the profile header.
     */
    public HeaderComposableLambda(String str, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }
}
