/*
 * Holds the twenty-nine arguments of one text field container call and replays them as a
 * two-argument Kotlin function. The constructor stores each value in the field of the same name.
 * invoke adds the Composer and Integer it receives, passes everything to invokeContainer in
 * constructor order and returns that call's result. There is no kind switch, so each instance is
 * bound to this one target.
 */
package com.quanerex.android.mp3.components.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiTypographyToken;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TextFieldContentBridge implements Function2 {

    public final FujiTextFieldInputType inputType;
    public final TextFieldPaddings paddings;
    public final String label;
    public final String hint;
    public final String helperText;
    public final float cornerRadius;
    public final FujiTypographyToken typography;
    public final FujiTextFieldLength length;
    /**
     * minHeight and readOnly appear here but not in SearchTextFieldBridge. Leading and trailing
     * content are passed as Function4 slots rather than as TextFieldContentType values.
     */
    public final float minHeight;
    public final FujiTextFieldKeyboardType keyboardType;
    public final FujiTextFieldType fieldType;
    public final boolean enabled;
    public final boolean readOnly;
    public final float startPadding;
    public final float endPadding;
    public final Function0 onClick;
    public final boolean clickable;
    /**
     * leadingContent, trailingContent and content are only stored and forwarded; this class never
     * calls them.
     */
    public final Function4 leadingContent;
    public final Function4 trailingContent;
    public final Function2 content;
    public final FujiTextFieldState state;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final FujiVisualFormatter visualFormatter;
    public final Modifier modifier;
    /**
     * Four flag words passed on unchanged in order 1 to 4, right after modifier and before the
     * Composer.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * Constructor, field and invoke argument order all agree here. Keeping a new parameter at the
     * same position in all three preserves that alignment.
     */
    public TextFieldContentBridge(FujiTextFieldInputType inputType, TextFieldPaddings paddings, String label, String hint, String helperText, float cornerRadius, FujiTypographyToken typography, FujiTextFieldLength length, float minHeight, FujiTextFieldKeyboardType keyboardType, FujiTextFieldType fieldType, boolean enabled, boolean readOnly, float startPadding, float endPadding, Function0 onClick, boolean clickable, Function4 leadingContent, Function4 trailingContent, Function2 content, FujiTextFieldState state, KeyboardActions keyboardActions, boolean singleLine, FujiVisualFormatter visualFormatter, Modifier modifier, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.inputType = inputType;
        this.paddings = paddings;
        this.label = label;
        this.hint = hint;
        this.helperText = helperText;
        this.cornerRadius = cornerRadius;
        this.typography = typography;
        this.length = length;
        this.minHeight = minHeight;
        this.keyboardType = keyboardType;
        this.fieldType = fieldType;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.clickable = clickable;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.state = state;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.visualFormatter = visualFormatter;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A p0 that is not a Composer, or a p1 that is not an Integer, throws ClassCastException.
        // A null p1 passes the cast and reaches invokeContainer as null.
        return TextFieldKt.invokeContainer(
                inputType,
                paddings,
                label,
                hint,
                helperText,
                cornerRadius,
                typography,
                length,
                minHeight,
                keyboardType,
                fieldType,
                enabled,
                readOnly,
                startPadding,
                endPadding,
                onClick,
                clickable,
                leadingContent,
                trailingContent,
                content,
                state,
                keyboardActions,
                singleLine,
                visualFormatter,
                modifier,
                changedFlags,
                changedFlags2,
                changedFlags3,
                changedFlags4,
                (Composer) p0,
                (Integer) p1);
    }
}
