/*
 * Captures the inputs of one updateInputBox call and makes that call when invoked with a Composer.
 * The inputs are two modifiers, a variant int, hint text, padding, a text style, three colors held
 * as longs, a border width and a corner radius. Unlike the other wrappers in this package, invoke
 * returns whatever updateInputBox returns rather than Unit.INSTANCE. Both flag words are forwarded
 * exactly as stored.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldContentLambda implements Function2 {
    public final /* synthetic */ Modifier containerModifier;
    public final /* synthetic */ Modifier contentModifier;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int variant;
    public final /* synthetic */ String hintText;
    public final /* synthetic */ PaddingValues contentPadding;
    public final /* synthetic */ AndesTextStyle textStyle;

    public final /* synthetic */ float borderWidth;
    public final /* synthetic */ float cornerRadius;
    public final /* synthetic */ int changedFlags2;
    /**
     * The three colors arrive as j2, j3 and j4 in the order background, text, border, and they are
     * passed back in that same order.
     */
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ long textColor;
    public final /* synthetic */ long borderColor;

    public /* synthetic */ TextFieldContentLambda(Modifier modifier, Modifier modifier2, int i2, String str, PaddingValues paddingValues, AndesTextStyle andesTextStyle, long j2, long j3, long j4, float f2, float f3, int i3, int i4) {
        this.containerModifier = modifier;
        this.contentModifier = modifier2;
        this.variant = i2;
        this.hintText = str;
        this.contentPadding = paddingValues;
        this.textStyle = andesTextStyle;
        this.backgroundColor = j2;
        this.textColor = j3;
        this.borderColor = j4;
        this.borderWidth = f2;
        this.cornerRadius = f3;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Neither flag word goes through updateChangedFlags here; both follow the Composer
        // untouched.
        return AndesTextFieldCodeKt.updateInputBox(this.containerModifier, this.contentModifier, this.variant, this.hintText, this.contentPadding, this.textStyle, this.backgroundColor, this.textColor, this.borderColor, this.borderWidth, this.cornerRadius, composer, this.changedFlags, this.changedFlags2);
    }
}
