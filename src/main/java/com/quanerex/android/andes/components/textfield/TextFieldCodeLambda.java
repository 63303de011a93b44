/*
 * Stores every argument of one AndesTextFieldCode_uIUUO7k call and makes that call when invoked
 * with a Composer and an Int, returning Unit.INSTANCE. The constructor takes thirteen values and
 * then four integers. invoke passes the values in the order the target expects and casts the first
 * argument to Composer. The first integer goes in unchanged just ahead of the Composer. The second
 * has its lowest bit set and the third is left as stored, and both pass through
 * updateChangedFlags; seed is forwarded last. All fields are final, so every invoke passes the
 * same references.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldCodeLambda implements Function2 {
    public final /* synthetic */ String text;
    public final /* synthetic */ Function1 onValueChange;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ AndesTextFieldCodeStyle state;
    public final /* synthetic */ AndesTextFieldSize size;
    public final /* synthetic */ Function2 leadingIcon;
    public final /* synthetic */ boolean readOnly;
    public final /* synthetic */ int seed;
    /**
     * These are filled from the constructor's integers i2, i3 and i4, and seed comes from i5;
     * invoke treats each one differently, so their order matters.
     */
    public final /* synthetic */ int changedFlags, changedFlags2, changedFlags3;
    public final /* synthetic */ Function1 onFocusChange;
    public final /* synthetic */ Function2 trailingIcon;
    public final /* synthetic */ KeyboardOptions keyboardOptions;
    public final /* synthetic */ KeyboardActions keyboardActions;
    public final /* synthetic */ MutableInteractionSource interactionSource;

    public /* synthetic */ TextFieldCodeLambda(String str, Function1 function1, Modifier modifier, boolean z2, AndesTextFieldCodeStyle andesTextFieldCodeStyle, AndesTextFieldSize andesTextFieldSize, Function2 function2, boolean z3, Function2 function22, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 function12, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.state = andesTextFieldCodeStyle;
        this.size = andesTextFieldSize;
        this.leadingIcon = function2;
        this.readOnly = z3;
        this.trailingIcon = function22;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onFocusChange = function12;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.changedFlags3 = i4;
        this.seed = i5;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments must line up with the target's parameter list exactly. ORing 1 into
        // changedFlags2 sets its lowest bit before updateChangedFlags rewrites it, so a stored 0
        // enters as 1 and a stored 4 enters as 5.
        AndesTextFieldCodeKt.AndesTextFieldCode_uIUUO7k(this.text, this.onValueChange, this.modifier, this.enabled, this.state, this.size, this.leadingIcon, this.readOnly, this.trailingIcon, this.keyboardOptions, this.keyboardActions, this.onFocusChange, this.interactionSource, this.changedFlags, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), this.seed);
        // Function2 must return an Object, so Unit.INSTANCE stands for a call that yields nothing.
        return Unit.INSTANCE;
    }
}
