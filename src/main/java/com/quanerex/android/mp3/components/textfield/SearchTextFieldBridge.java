/*
 * Stores the full argument list of one text field call and replays it as a two-argument Kotlin
 * function. The constructor takes thirty values and stores each in the like-named field. invoke
 * appends the Composer and Integer it receives, calls invokeTextField with all of them and returns
 * its result. Argument order in invoke follows the constructor, not the field declarations, and
 * there is no kind switch.
 */
package com.quanerex.android.mp3.components.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTextFieldBridge implements Function2 {

    public final FujiTextFieldInputType inputType;
    public final TextFieldPaddings paddings;
    public final String label;
    public final String hint;
    public final String helperText;
    /**
     * cornerRadius, startPadding, endPadding and spacing are held as plain floats and passed
     * through without any conversion.
     */
    public final float cornerRadius;
    public final FujiTypographyToken typography;
    public final FujiTextFieldLength length;
    public final FujiTextFieldKeyboardType keyboardType;
    public final FujiTextFieldType fieldType;
    public final boolean enabled;
    public final float startPadding;
    public final FujiImageSource.Icon icon;
    public final float endPadding;
    public final KeyboardActions keyboardActions;
    /**
     * onClick and content are only stored and passed along; this class never calls them itself.
     */
    public final Function0 onClick;
    public final boolean clickable;
    public final Function2 content;
    public final FujiTextFieldState state;
    public final FujiVisualFormatter visualFormatter;
    public final TextFieldContentType leadingType;
    public final TextFieldContentType trailingType;
    public final FujiSearchBoxState searchState;
    public final Modifier modifier;
    public final boolean singleLine;
    public final float spacing;
    /**
     * Four flag words forwarded in order 1 to 4, right after visualFormatter. Swapping them would
     * hand each one to the wrong parameter.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * Parameters arrive in the order invokeTextField receives them, which is not the field order.
     * For example, spacing is the eleventh parameter here but is declared near the end of the
     * fields.
     */
    public SearchTextFieldBridge(FujiTextFieldInputType inputType, TextFieldContentType leadingType, TextFieldContentType trailingType, String label, FujiSearchBoxState searchState, String hint, String helperText, float cornerRadius, TextFieldPaddings paddings, FujiTypographyToken typography, float spacing, FujiTextFieldLength length, FujiTextFieldKeyboardType keyboardType, FujiTextFieldType fieldType, boolean enabled, float startPadding, boolean clickable, FujiImageSource.Icon icon, float endPadding, KeyboardActions keyboardActions, Function0 onClick, Function2 content, Modifier modifier, boolean singleLine, FujiTextFieldState state, FujiVisualFormatter visualFormatter, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.inputType = inputType;
        this.leadingType = leadingType;
        this.trailingType = trailingType;
        this.label = label;
        this.searchState = searchState;
        this.hint = hint;
        this.helperText = helperText;
        this.cornerRadius = cornerRadius;
        this.paddings = paddings;
        this.typography = typography;
        this.spacing = spacing;
        this.length = length;
        this.keyboardType = keyboardType;
        this.fieldType = fieldType;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.clickable = clickable;
        this.icon = icon;
        this.endPadding = endPadding;
        this.keyboardActions = keyboardActions;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.state = state;
        this.visualFormatter = visualFormatter;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A p0 that is not a Composer, or a p1 that is not an Integer, throws ClassCastException
        // before invokeTextField runs. A null p1 passes the cast and is handed on as null.
        return TextFieldKt.invokeTextField(
                inputType,
                leadingType,
                trailingType,
                label,
                searchState,
                hint,
                helperText,
                cornerRadius,
                paddings,
                typography,
                spacing,
                length,
                keyboardType,
                fieldType,
                enabled,
                startPadding,
                clickable,
                icon,
                endPadding,
                keyboardActions,
                onClick,
                content,
                modifier,
                singleLine,
                state,
                visualFormatter,
                changedFlags,
                changedFlags2,
                changedFlags3,
                changedFlags4,
                (Composer) p0,
                (Integer) p1);
    }
}
