/*
 * Builds the InputState for one form text field from a FieldsSetting, choosing its mask, maximum
 * length, keyboard type and formatter. Card-number fields take their mask and length from the
 * optional card pattern list given to the constructor. Every other field uses the setting's own
 * mask and length. isCardNumberWithPatterns decides which path each field takes.
 */
package com.quanerex.android.cardform.restyle.mapper

import com.google.android.gms.internal.mlkit_vision_face.b4
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.quanerex.android.cardform.data.model.response.CardPattern
import com.quanerex.android.cardform.data.model.response.FieldsSetting
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.cardform.restyle.ui.formatter.MaskFormatter
import com.quanerex.android.cardform.restyle.ui.model.InputState
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType

class FieldsSettingMapper(val cardPatterns: List<CardPattern>? = null) {
    companion object {
        const val MASK_CHARACTER = '#'
    }

    fun toFieldModel(model: FieldsSetting): InputState {
        // Card number fields take the pattern matching the configured length, else the longest one
        val maskString = (
            (
                if (isCardNumberWithPatterns(model.name)) {
                    // A null or zero length skips the exact match. For example, length 16 with
                    // patterns of lengths 15 and 19 matches nothing and falls back to the 19-digit
                    // pattern.
                    model.length?.takeIf { it > 0 }
                        ?.let { length -> cardPatterns?.firstOrNull { it.cardNumberLength == length } }
                        ?: cardPatterns?.maxByOrNull { it.cardNumberLength }
                } else {
                    // Non-card fields fall through to model.mask, as does a chosen pattern with no
                    // pattern text; whichever mask results is then passed to b4.g.
                    null
                }
                )?.pattern?.let { f4.c(it) } ?: model.mask
            )?.let { b4.g(it) }
        // The card limit is the longest known pattern length, not the chosen mask's, so any listed
        // card length fits.
        val maskLength = if (isCardNumberWithPatterns(model.name)) {
            cardPatterns?.maxOf { it.cardNumberLength } ?: 0
        } else if (maskString?.isEmpty() == false) {
            // Only mask slots count, so a mask like "##/##" gives a length of 4.
            maskString.replace("[^$MASK_CHARACTER]".toRegex(), "").length
        } else {
            // With no usable mask, the setting's raw length is used, or 0 if it is absent.
            model.length ?: 0
        }

        // The length flag is set only for the card-number name, even when no patterns exist.
        return InputState(
            id = model.name,
            content = "",
            state = FujiTextFieldState.DEFAULT,
            placeholder = model.placeholder ?: "",
            title = model.title,
            contentType = FujiTextFieldContentType.TextOnly,
            length = FujiTextFieldLength(maskLength, model.name.lowercase() == FormType.CARD_NUMBER.type),
            keyboardType = when (model.name.lowercase()) {
                // Only the card name gets the default keyboard; every other name, unknown ones
                // included, gets the number pad.
                FormType.CARD_NAME.type -> FujiTextFieldKeyboardType.DEFAULT
                else -> FujiTextFieldKeyboardType.NUMBER
            },
            hintMessage = model.hintMessage,
            validationPattern = model.validationPattern,
            validationMessage = model.validationMessage,
            validationMessages = model.validationMessages,
            tooltipMessage = model.tooltipMessage,
            formatter = MaskFormatter.create(maskString, model.typeMask),
        )
    }

    /**
     * True only for a case-insensitive card-number name with at least one pattern.
     */
    fun isCardNumberWithPatterns(modelName: String?) =
        modelName.equals(FormType.CARD_NUMBER.type, ignoreCase = true) &&
            cardPatterns.isNullOrEmpty().not()
}
