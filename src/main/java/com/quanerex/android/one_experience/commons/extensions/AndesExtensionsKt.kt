/*
 * Binds domain components to Andes UI views and maps domain enums to Andes types. The button and
 * text field binders first make the view visible, then copy optional fields only when they are
 * present. Clicks travel as Action values through debounced listeners to the caller's callbacks.
 * bindTextField hands its right content to bindRightContent. The snackbar mappers accept null and
 * fall back to a default, and the fade helpers animate alpha over 200 ms.
 */
package com.quanerex.android.one_experience.commons.extensions

import android.content.Context
import android.text.InputType
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.ActionTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.IconTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.ModalContent
import com.quanerex.android.one_experience.commons.domain.entity.RightTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonStyle
import com.quanerex.android.one_experience.commons.domain.entity.components.KeyboardType
import com.quanerex.android.one_experience.commons.domain.entity.components.SnackbarDuration
import com.quanerex.android.one_experience.commons.domain.entity.components.SnackbarStyle
import com.quanerex.android.one_experience.commons.domain.entity.components.TextField
import com.quanerex.android.one_experience.commons.utils.DebouncedClickListener

/**
 * Shows the button and applies its text; with a null style setHierarchy is never called, so the
 * view keeps its current hierarchy.
 */
internal fun AndesButton.bindButton(button: Button, onClick: (Action?) -> Unit) {
    makeVisible()
    text = button.text

    button.style?.let {
        val andesKind = when (it) {
            ButtonStyle.LOUD -> {
                AndesButtonHierarchy.LOUD
            }
            ButtonStyle.QUIET -> {
                AndesButtonHierarchy.QUIET
            }
            ButtonStyle.TRANSPARENT -> {
                AndesButtonHierarchy.TRANSPARENT
            }
        }
        setHierarchy(andesKind)
    }

    // Clicks are debounced and forward button.action, which may be null, to the caller.
    setOnClickListener(DebouncedClickListener {
        onClick(
            button.action
        )
    })
}

/**
 * Placeholder, helper, content and text are assigned only when non-null, so values already on the
 * view stay otherwise.
 */
internal fun AndesTextfield.bindTextField(
    textField: TextField,
    onRightContentClick: (Action?) -> Unit,
    onKeyboardNotEmpty: (Boolean?) -> Unit
) {
    makeVisible()

    textField.placeholder?.let { placeholder = it }

    textField.helperText?.let { helper = it }

    maxLines = textField.maxLines

    // The counter is shown only when maxCharacters is set, e.g. 140 shows a counter limited to
    // 140; null hides it.
    textField.maxCharacters?.let {
        showCounter = true
        counter = textField.maxCharacters
    } ?: run {
        showCounter = false
    }

    inputType = when (textField.keyboardType) {
        KeyboardType.NUMERIC -> {
            InputType.TYPE_CLASS_NUMBER
        }
        KeyboardType.TEXT_MULTILINE -> {
            // The multiline flag is OR-ed with the text class because the flag alone carries no
            // input class.
            InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
        }
        KeyboardType.TEXT_SINGLELINE -> {
            InputType.TYPE_CLASS_TEXT
        }
    }

    setTextWatcher(
        TextFieldWatcher(
            this,
            textField,
            onKeyboardNotEmpty,
            onRightContentClick
        )
    )

    textField.rightContent?.let {
        bindRightContent(
            it,
            onRightContentClick
        )
    }

    textField.leftContent?.let {
        // Only icon left content is handled; any other kind leaves the left side unconfigured.
        when (it) {
            is IconTextFieldContent -> {
                setLeftContent(AndesTextfieldLeftContent.ICON)
                setLeftIcon(
                    leftIcon = configLeftContent(this, it),
                    isContentDrawable = true
                )
            }
            //add more cases if more types of left content are added
        }
    }

    // Text is assigned last, after the watcher and both contents are in place.
    textField.text?.let { text = it }
}

/**
 * An icon gets a click listener only when it carries an action, otherwise null is passed. Action
 * content passes itself to the callback as the Action.
 */
internal fun AndesTextfield.bindRightContent(
    rightTextFieldContent: RightTextFieldContent,
    onRightContentClick: (Action?) -> Unit
) {
    when(rightTextFieldContent) {
        is IconTextFieldContent -> {
            setRightContent(AndesTextfieldRightContent.ICON)
            setRightIcon(
                rightIcon = configRightContent(this, rightTextFieldContent),
                listener = rightTextFieldContent.action?.let {
                    DebouncedClickListener { onRightContentClick(it) }
                },
                isContentDrawable = true
            )
        }
        is ActionTextFieldContent -> {
            setAction(
                text = rightTextFieldContent.text,
                listener = DebouncedClickListener { onRightContentClick(rightTextFieldContent) }
            )
        }
    }
}

internal fun View.fadeIn() {
    // Alpha is reset before showing so the 200 ms animation always starts fully transparent.
    alpha = 0F
    visibility = View.VISIBLE
    animate()
        .alpha(1F)
        .setDuration(200L)
        .start()
}

internal fun View.fadeOut() {
    visibility = View.INVISIBLE
    animate()
        .alpha(0F)
        .setDuration(200L)
        .start()
}

/**
 * A null image stays null; otherwise it is converted with the context and this modal.
 */
internal fun ModalContent.toAndesModal(context: Context): AndesModalContent {
    return AndesModalContent(
        title = title,
        subtitle = subtitle,
        imageContentDescription = imageDescription,
        image = image?.toAndesImage(context, this)
    )
}

/**
 * Null or any unlisted value maps to NORMAL, e.g. null gives AndesSnackbarDuration.NORMAL.
 */
internal fun SnackbarDuration?.toAndesDuration(): AndesSnackbarDuration = when(this) {
    SnackbarDuration.SHORT -> AndesSnackbarDuration.SHORT
    SnackbarDuration.LONG -> AndesSnackbarDuration.LONG
    SnackbarDuration.INFINITE -> AndesSnackbarDuration.INFINITE
    else -> AndesSnackbarDuration.NORMAL
}

/**
 * Only SUCCESS has its own type; null and every other style become NEUTRAL.
 */
internal fun SnackbarStyle?.toAndesSnackbarType(): AndesSnackbarType = when (this) {
    SnackbarStyle.SUCCESS -> AndesSnackbarType.SUCCESS
    else -> AndesSnackbarType.NEUTRAL
}

internal fun View.makeVisible() {
    visibility = View.VISIBLE
}
