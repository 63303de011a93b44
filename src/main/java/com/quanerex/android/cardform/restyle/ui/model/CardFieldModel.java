/*
 * Read-only description of one card form input field. It covers the text, label, hint, helper,
 * error and validation messages, plus a validation pattern and input settings: content type, field
 * state, keyboard actions and type, length and visual formatter. CardFormEventHandler casts its
 * argument to this type before passing it to most view model event methods.
 */
package com.quanerex.android.cardform.restyle.ui.model;

import androidx.compose.foundation.text.KeyboardActions;

import com.quanerex.android.cardform.presentation.model.ValidationMessages;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState;
import com.quanerex.android.mp3.components.textfield.FujiVisualFormatter;
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType;

public interface CardFieldModel {
    String getType();

    String getText();

    String getLabel();

    String getHint();

    String getErrorMessage();

    String getHelper();

    ValidationMessages getValidationMessages();

    FujiTextFieldContentType getContentType();

    FujiTextFieldState getState();

    KeyboardActions getKeyboardActions();

    String getValidationPattern();

    FujiTextFieldLength getLength();

    FujiTextFieldKeyboardType getKeyboardType();

    FujiVisualFormatter getVisualFormatter();
}
