/*
 * A Function2 that replays one of two amount-animation composables with a Composer. Which one runs
 * depends on $$$internal$$index, which the constructor sets. The first constructor fixes the index
 * at 2 and stores an AmountAnimatedValue and a List, so every call goes to AmountAnimated_fWhpE4E.
 * The second constructor takes its index from the caller and stores an AnnotatedString and an
 * AmountAnimationState; indices 0 and 1 both call AmountAnimatedDigit_V_9fs2A. $animatedNumber and
 * $digits are typed Object so either pair fits, and invoke casts them back to match the index.
 */
package com.quanerex.android.andes.components.moneyamount.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedDigitContent implements Function2 {
    /**
     * Must match the constructor used: 2 for the first, 0 or 1 for the second. Any other value
     * falls into the default branches, whose casts expect an AmountAnimatedValue and a List.
     */
    public final int $$$internal$$index;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final AndesTextStyle $style;
    /**
     * An AmountAnimatedValue when built by the first constructor, an AnnotatedString when built by
     * the second.
     */
    public final Object $animatedNumber;
    public final int $index;
    public final long $textSize;
    /**
     * A List from the first constructor, an AmountAnimationState from the second.
     */
    public final Object $digits;
    public AnimatedDigitContent(AmountAnimatedValue amountAnimatedValue, List list, AndesTextStyle andesTextStyle, long j, int i, Modifier modifier, int i2, int i3) {
        this.$$$internal$$index = 2;
        this.$animatedNumber = amountAnimatedValue;
        this.$digits = list;
        this.$style = andesTextStyle;
        this.$textSize = j;
        this.$index = i;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * The last parameter becomes the branch index, so callers should pass 0 or 1 here.
     */
    public AnimatedDigitContent(AnnotatedString digit, int index, AmountAnimationState animationState, Modifier modifier, AndesTextStyle style, long textSize, int changed, int default1, int index2) {
        this.$$$internal$$index = index2;
        this.$animatedNumber = digit;
        this.$index = index;
        this.$digits = animationState;
        this.$modifier = modifier;
        this.$style = style;
        this.$textSize = textSize;
        this.$$changed = changed;
        this.$$default = default1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing; the real choice is made in the typed invoke below.
        switch (this.$$$internal$$index) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int change) {
        switch (this.$$$internal$$index) {
            case 0:
                // Cases 0 and 1 make the same call. The first change mask gets its lowest bit set,
                // so 4 becomes 5, and $$default is passed unchanged.
                AmountAnimatedDigitKt.AmountAnimatedDigit_V_9fs2A((AnnotatedString) this.$animatedNumber, this.$index, (AmountAnimationState) this.$digits, this.$modifier, this.$style, this.$textSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 1:
                AmountAnimatedDigitKt.AmountAnimatedDigit_V_9fs2A((AnnotatedString) this.$animatedNumber, this.$index, (AmountAnimationState) this.$digits, this.$modifier, this.$style, this.$textSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            default:
                // Reached from the first constructor with index 2. The argument order is value,
                // list, style, text size, index, then modifier, which differs from the digit
                // branches.
                AmountAnimatedKt.AmountAnimated_fWhpE4E((AmountAnimatedValue) this.$animatedNumber, (List) this.$digits, this.$style, this.$textSize, this.$index, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
        }
    }
}
