/*
 * Bundles the settings for two text field variants, a plain one and one with a dropdown, as
 * immutable data objects. Each variant stores its input as one FujiTextFieldInputType. Secondary
 * constructors let callers pass either a plain String with a String callback, or a TextFieldValue
 * with a TextFieldValue callback. Each pair is wrapped into StringInput or ValueInput before the
 * call is delegated to the primary constructor. Overloads without visualFormatter forward to the
 * String overload with null, so every path stores the same set of fields, and nothing here holds
 * state beyond construction and the generated data class members.
 */
package com.quanerex.android.mp3.components.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.components.textfield.split.FujiTextFieldDropdown

/**
 * The object and both nested classes are deprecated, so each use of any of them raises a
 * deprecation warning at the call site.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
object FujiTextFieldProperties {
    @Immutable
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Simple(
        val placeholder: String,
        val inputType: FujiTextFieldInputType,
        val contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
        val clearEnabled: Boolean = false,
        val state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
        val label: String? = null,
        val helper: String? = null,
        val length: FujiTextFieldLength? = null,
        val keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
        val type: FujiTextFieldType = FujiTextFieldType.SingleLine,
        val disabled: Boolean = false,
        val onClick: (() -> Unit)? = null,
        val keyboardActions: KeyboardActions = KeyboardActions.Default,
        val autoCorrect: Boolean = true,
        val visualFormatter: FujiVisualFormatter? = null
    ) {
        /**
         * String overload: text and onTextChange become one StringInput. For example,
         * Simple("Name", text = "Ann") stores inputType = StringInput("Ann", null). After
         * placeholder, the positional order matches the primary constructor, except that text
         * takes the place of inputType and onTextChange is inserted before onClick.
         */
        constructor(
            placeholder: String,
            text: String = "",
            contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
            clearEnabled: Boolean = false,
            state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
            label: String? = null,
            helper: String? = null,
            length: FujiTextFieldLength? = null,
            keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
            type: FujiTextFieldType = FujiTextFieldType.SingleLine,
            disabled: Boolean = false,
            onTextChange: ((String) -> Unit)? = null,
            onClick: (() -> Unit)? = null,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            autoCorrect: Boolean = true,
            visualFormatter: FujiVisualFormatter? = null
        ) : this(
            placeholder,
            FujiTextFieldInputType.StringInput(text, onTextChange),
            contentType, clearEnabled, state, label, helper, length, keyboardType, type, disabled, onClick, keyboardActions, autoCorrect, visualFormatter
        )

        /**
         * TextFieldValue overload for callers that track selection or composition as well as text;
         * value and onValueChange are wrapped into a ValueInput. Because value has no default and
         * a different type from text, a call resolves here only when a TextFieldValue is passed.
         */
        constructor(
            placeholder: String,
            value: TextFieldValue,
            contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
            clearEnabled: Boolean = false,
            state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
            label: String? = null,
            helper: String? = null,
            length: FujiTextFieldLength? = null,
            keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
            type: FujiTextFieldType = FujiTextFieldType.SingleLine,
            disabled: Boolean = false,
            onValueChange: ((TextFieldValue) -> Unit)? = null,
            onClick: (() -> Unit)? = null,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            autoCorrect: Boolean = true,
            visualFormatter: FujiVisualFormatter? = null
        ) : this(
            placeholder,
            FujiTextFieldInputType.ValueInput(value, onValueChange),
            contentType, clearEnabled, state, label, helper, length, keyboardType, type, disabled, onClick, keyboardActions, autoCorrect, visualFormatter
        )

        /**
         * This overload takes no visualFormatter and forwards to the String overload with null.
         * When a call omits visualFormatter, both String overloads fit. Kotlin picks this one
         * because it leaves fewer parameters to defaults, and the stored result equals passing
         * visualFormatter = null explicitly.
         */
        constructor(
            placeholder: String,
            text: String = "",
            contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
            clearEnabled: Boolean = false,
            state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
            label: String? = null,
            helper: String? = null,
            length: FujiTextFieldLength? = null,
            keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
            type: FujiTextFieldType = FujiTextFieldType.SingleLine,
            disabled: Boolean = false,
            onTextChange: ((String) -> Unit)? = null,
            onClick: (() -> Unit)? = null,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            autoCorrect: Boolean = true
        ) : this(
            placeholder, text,
            contentType, clearEnabled, state, label, helper, length, keyboardType, type, disabled, onTextChange, onClick, keyboardActions, autoCorrect, null
        )
    }

    @Immutable
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Split(
        val placeholder: String,
        val dropdown: FujiTextFieldDropdown,
        val inputType: FujiTextFieldInputType,
        val contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
        val clearEnabled: Boolean = false,
        val state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
        val label: String? = null,
        val helper: String? = null,
        val length: FujiTextFieldLength? = null,
        val keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
        val disabled: Boolean = false,
        val keyboardActions: KeyboardActions = KeyboardActions.Default,
        val autoCorrect: Boolean = true,
        val visualFormatter: FujiVisualFormatter? = null
    ) {
        /**
         * String overload. Here contentType and clearEnabled come before text, the reverse of
         * Simple, so positional arguments must follow this order. For example, Split("Amount",
         * dropdown, text = "10") stores inputType = StringInput("10", null) with every other field
         * at its default.
         */
        constructor(
            placeholder: String,
            dropdown: FujiTextFieldDropdown,
            contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
            clearEnabled: Boolean = false,
            text: String = "",
            state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
            label: String? = null,
            helper: String? = null,
            length: FujiTextFieldLength? = null,
            keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
            disabled: Boolean = false,
            onTextChange: ((String) -> Unit)? = null,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            autoCorrect: Boolean = true,
            visualFormatter: FujiVisualFormatter? = null,
        ) : this(
            placeholder,
            dropdown,
            FujiTextFieldInputType.StringInput(text, onTextChange),
            contentType, clearEnabled, state, label, helper,length, keyboardType, disabled, keyboardActions, autoCorrect, visualFormatter
        )

        /**
         * TextFieldValue overload. Unlike the String overloads, value sits directly after
         * dropdown, and it is wrapped with onValueChange into a ValueInput before delegation.
         */
        constructor(
            placeholder: String,
            dropdown: FujiTextFieldDropdown,
            value: TextFieldValue,
            contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
            clearEnabled: Boolean = false,
            state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
            label: String? = null,
            helper: String? = null,
            length: FujiTextFieldLength? = null,
            keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
            disabled: Boolean = false,
            onValueChange: ((TextFieldValue) -> Unit)? = null,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            autoCorrect: Boolean = true,
            visualFormatter: FujiVisualFormatter? = null,
        ) : this(
                placeholder,
                dropdown,
                FujiTextFieldInputType.ValueInput(value, onValueChange),
                contentType, clearEnabled, state, label, helper,length, keyboardType, disabled, keyboardActions, autoCorrect, visualFormatter
            )

        /**
         * This overload takes no visualFormatter and is chosen over the String overload whenever a
         * call omits that argument. It forwards its arguments positionally in the same order as
         * the String overload, with a trailing null, so any reordering of that constructor's
         * parameters must be mirrored here.
         */
        constructor(
            placeholder: String,
            dropdown: FujiTextFieldDropdown,
            contentType: FujiTextFieldContentType = FujiTextFieldContentType.TextOnly,
            clearEnabled: Boolean = false,
            text: String = "",
            state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
            label: String? = null,
            helper: String? = null,
            length: FujiTextFieldLength? = null,
            keyboardType: FujiTextFieldKeyboardType = FujiTextFieldKeyboardType.DEFAULT,
            disabled: Boolean = false,
            onTextChange: ((String) -> Unit)? = null,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            autoCorrect: Boolean = true,
        ) : this(
            placeholder,
            dropdown,
            contentType, clearEnabled, text, state, label, helper, length, keyboardType, disabled, onTextChange, keyboardActions, autoCorrect, null
        )
    }
}
