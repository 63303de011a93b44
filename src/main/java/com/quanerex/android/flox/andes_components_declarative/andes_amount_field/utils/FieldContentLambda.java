/*
 * Function2 adapter that recomposes one of three field content composables with a text, a hint, a
 * Flox instance and a brick provider captured at construction. Mode 0 goes to
 * AmountFieldContent.FieldTextContent, mode 1 to FieldContentKt.FieldContent, and every other mode
 * to AndesRadioButtonFieldContent.FieldContent. Each call passes the stored changed flags through
 * updateChangedFlags instead of the incoming integer.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils.FieldContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.AndesRadioButtonFieldContent;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldContentLambda implements Function2 {
    public final int mode;
    public final String text;
    public final String hint;
    public final Flox flox;
    public final BrickDeclarativeProvider provider;
    /**
     * Changed flags from the original call, reused on every invocation with the lowest bit set;
     * for example, 6 becomes 7 before updateChangedFlags.
     */
    public final int changed;

    public FieldContentLambda(String str, String str2, Flox flox, BrickDeclarativeProvider brickDeclarativeProvider, int i2, int mode) {
        this.mode = mode;
        this.text = str;
        this.hint = str2;
        this.flox = flox;
        this.provider = brickDeclarativeProvider;
        this.changed = i2;
    }

    // The mode selects which field content composable gets recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // The incoming integer is unboxed and discarded, so a null or non-Integer second
                // argument throws before any content is drawn.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AmountFieldContent.FieldTextContent(this.text, this.hint, this.flox, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FieldContentKt.FieldContent(this.text, this.hint, this.flox, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Every mode other than 0 and 1, such as 5 or -1, lands here.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AndesRadioButtonFieldContent.FieldContent(this.text, this.hint, this.flox, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
