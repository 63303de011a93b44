/*
 * A Function2 that runs one of two text-drawing calls, chosen by which constructor built it. The
 * first constructor sets index 1 and stores a String and a TextStyle; the typed invoke then calls
 * CircularInitials_ww6aTOc. The second sets index 0 and stores an AnnotatedString and an
 * AndesTextStyle; recomposeAmountDigitText is then called directly, and its result is returned.
 * $initials is a CharSequence and $style an Object so both pairs fit, and each branch casts back
 * to its own types.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CircularInitialsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitialsContent implements Function2 {
    public final int $$$internal$$index;
    public final int $$changed;
    public final int $$default;
    /**
     * A String from the first constructor, an AnnotatedString from the second.
     */
    public final CharSequence $initials;
    public final Object $style;
    public final long $textSize;
    public final Modifier $modifier;
    public InitialsContent(Modifier modifier, String initials, TextStyle style, long textSize, int changed, int default1) {
        this.$$$internal$$index = 1;
        this.$modifier = modifier;
        this.$initials = initials;
        this.$style = style;
        this.$textSize = textSize;
        this.$$changed = changed;
        this.$$default = default1;
    }

    /**
     * Order differs from the other constructor, since the changed mask comes second. That order
     * matches the argument order recomposeAmountDigitText receives.
     */
    public InitialsContent(Modifier modifier, int changed, AnnotatedString initials, AndesTextStyle style, long textSize, int default1) {
        this.$$$internal$$index = 0;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$initials = initials;
        this.$style = style;
        this.$textSize = textSize;
        this.$$default = default1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$$$internal$$index) {
            case 0:
                // The casts reject a wrong-typed first argument or a non-Integer second one. The
                // getClass call makes a null Integer throw as well.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // $$changed is passed raw in the second argument position, and $$default is passed
                // last after the composer.
                return AmountAnimatedDigitKt.recomposeAmountDigitText(this.$modifier, this.$$changed, (AnnotatedString) this.$initials, (AndesTextStyle) this.$style, this.$textSize, composer, this.$$default);
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        // Reached only with index 1. The first change mask gets its lowest bit set, so 0 becomes
        // 1, and then goes through updateChangedFlags.
        CircularInitialsKt.CircularInitials_ww6aTOc(this.$modifier, (String) this.$initials, (TextStyle) this.$style, this.$textSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
