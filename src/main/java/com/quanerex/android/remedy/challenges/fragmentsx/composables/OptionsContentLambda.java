/*
 * Holds one option item's value, click callback, modifier and both change-flag words so the item
 * can be drawn again with a new Composer. Variant 0 forwards to OptionsContentKt.optionItemRestart
 * and any other variant forwards to OptionsListContentKt.optionListItemRestart. In both cases that
 * call's result is returned.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.remedy.dtos.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restarts an option item of OptionsContent (variant 0) or OptionsListContent (other variants). */
public final class OptionsContentLambda implements Function2 {
    public final int variant;
    public final Value $value;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The last int selects the variant, and the two ints before it are stored as the first and
     * second flag words.
     */
    public OptionsContentLambda(Value value, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.$value = value;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Value value = this.$value;
                Function0<Unit> function0 = this.$onClick;
                Modifier modifier = this.$modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both flag words are passed exactly as stored; the Integer argument is only
                // unboxed, and its value is not used.
                return OptionsContentKt.optionItemRestart(value, function0, modifier, composer, this.$$changed, this.$$changed1);
            }
            default: {
                Value value = this.$value;
                Function0<Unit> function0 = this.$onClick;
                Modifier modifier = this.$modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return OptionsListContentKt.optionListItemRestart(value, function0, modifier, composer, this.$$changed, this.$$changed1);
            }
        }
    }
}
