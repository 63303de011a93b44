/*
 * A Function2 that, when called with a Composer and an Integer, calls
 * recomposeAnimatedAmountDigitText with a stored modifier, controller, text, style, text size and
 * animation state, and returns whatever that call returns.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.jvm.functions.Function2;

public final class AnimatedDigitLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final AndesTextStyle $style;
    public final long $textSize;
    public final AmountAnimatedDigitController $controller;
    public final AnnotatedString $text;
    public final AmountAnimationState $state;
    public AnimatedDigitLambda(Modifier modifier, AmountAnimatedDigitController amountAnimatedDigitController, AnnotatedString annotatedString, AndesTextStyle andesTextStyle, long j, AmountAnimationState amountAnimationState, int i) {
        this.$modifier = modifier;
        this.$controller = amountAnimatedDigitController;
        this.$text = annotatedString;
        this.$style = andesTextStyle;
        this.$textSize = j;
        this.$state = amountAnimationState;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts make a wrong-typed first argument, or a non-Integer second one, throw. The
        // getClass call on the Integer makes a null second argument throw too.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $$changed is passed exactly as stored, with no bit set and no updateChangedFlags step,
        // unlike the other Function2 classes here.
        return AmountAnimatedDigitKt.recomposeAnimatedAmountDigitText(this.$modifier, this.$controller, this.$text, this.$style, this.$textSize, this.$state, composer, this.$$changed);
    }
}
