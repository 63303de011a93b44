/*
 * Captures every argument of one AndesTextFieldBase_B8wKY34 call so that the call can be run again
 * later. The constructor stores the values in final fields. When invoke receives a Composer and an
 * Integer, it passes the values back in the same order, together with three recomputed flag words
 * and the untouched $$default mask. Because no field is ever reassigned, every invocation replays
 * exactly the captured arguments, and the result is always Unit.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesTextFieldBaseLambda implements Function2 {
    public final String $label;
    public final boolean $singleLine;
    public final Boolean $textFieldState;
    public final Color $textColor;
    public final String $text;
    public final VisualTransformation $visualTransformation;
    /**
     * These four ints are masks carried along with the call, not settings of the text field. In
     * invoke, the three $$changed words are rewritten by updateChangedFlags, while $$default is
     * handed over exactly as captured.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;
    public final Function1 $onTextLayout;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final MutableInteractionSource $interactionSource;
    public final Brush $cursorBrush;
    public final Function3 $decorationBox;
    public final Function2 $leadingContent;
    public final boolean $error;
    public final boolean $helper;
    public final Function2 $trailingContent;
    public final Function2 $placeholderContent;
    public final boolean $hasFocus;
    public final boolean $hasValue;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final AndesTextFieldColors $state;
    public final int $maxLines;
    public final AndesTextFieldSize $size;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;

    /**
     * Parameters follow the target call's order without the Composer, so each positional name maps
     * onto one field: for example, z4 lands in $error, z7 in $hasValue and i5 in $$default. If
     * this signature changes, the assignments below and the call in invoke must change with it.
     */
    public AndesTextFieldBaseLambda(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, AndesTextFieldSize andesTextFieldSize, AndesTextFieldColors andesTextFieldColors, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, int i, VisualTransformation visualTransformation, Function1 function12, MutableInteractionSource mutableInteractionSource, Brush brush, Function2 function2, boolean z4, boolean z5, boolean z6, boolean z7, Function2 function22, Function2 function23, Boolean bool, String str2, Color color, Function3 function3, int i2, int i3, int i4, int i5) {
        this.$label = str;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$readOnly = z;
        this.$enabled = z2;
        this.$size = andesTextFieldSize;
        this.$state = andesTextFieldColors;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = z3;
        this.$maxLines = i;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = function12;
        this.$interactionSource = mutableInteractionSource;
        this.$cursorBrush = brush;
        this.$leadingContent = function2;
        this.$error = z4;
        this.$helper = z5;
        this.$hasFocus = z6;
        this.$hasValue = z7;
        this.$trailingContent = function22;
        this.$placeholderContent = function23;
        this.$textFieldState = bool;
        this.$text = str2;
        this.$textColor = color;
        this.$decorationBox = function3;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$changed2 = i4;
        this.$$default = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed on the following line and then dropped, so a null there
        // throws NullPointerException before the text field is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 1 ORed in before updateChangedFlags, so a captured
        // $$changed of 6 becomes 7 here. $$changed1 and $$changed2 go through updateChangedFlags
        // as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // $$default skips updateChangedFlags entirely and reaches the target as captured.
        int i = this.$$default;
        Modifier modifier = this.$modifier;
        KeyboardActions keyboardActions = this.$keyboardActions;
        // The Composer received by invoke is inserted after the captured arguments, followed by
        // the three adjusted flag words and then $$default, matching the tail of the target's
        // parameter list.
        AndesTextFieldBaseKt.AndesTextFieldBase_B8wKY34(this.$label, this.$onValueChange, modifier, this.$readOnly, this.$enabled, this.$size, this.$state, this.$keyboardOptions, keyboardActions, this.$singleLine, this.$maxLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$leadingContent, this.$error, this.$helper, this.$hasFocus, this.$hasValue, this.$trailingContent, this.$placeholderContent, this.$textFieldState, this.$text, this.$textColor, this.$decorationBox, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, i);
        // Any value the target produces is discarded, so callers of invoke always get
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
