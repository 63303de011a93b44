/*
 * Assembles the card form's starting screen state: an app-bar title from string resources and two
 * pages, each holding one empty field in the default state. The first page takes the card number,
 * a 16-character numeric input displayed through a mask of four groups of four. The second takes
 * the card name, up to 40 characters of free text with no formatter. All strings are resolved
 * through the Context given to the constructor.
 */
package com.quanerex.android.cardform.restyle.ui.model

import android.content.Context
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.response.TypeMask
import com.quanerex.android.cardform.presentation.model.TypeInput
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.cardform.restyle.ui.formatter.MaskFormatter
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType

/**
 * Builds the initial two-page card form state.
 */
internal class CardFormStateFactory(private val context: Context) {

    /**
     * Only the card-number hint depends on a feature flag: with isNewEndpointEnabled false, the
     * hint is an empty string.
     */
    fun buildInitialState(): CardFormScreenState {
        val title = context.resources.getString(R.string.cardform_generic_title_app_bar)

        // --- Page 1: Card Number ---
        val pageOneFields = listOf(
            InputState(
                type = FormType.CARD_NUMBER.type,
                text = "",
                state = FujiTextFieldState.DEFAULT,
                hint = if (com.quanerex.android.cardform.internal.CardFormFeatures.isNewEndpointEnabled()) 
                    context.resources.getString(R.string.cardform_card_number_placeholder) else "",
                label = context.resources.getString(R.string.cardform_card_number_hint),
                contentType = FujiTextFieldContentType.TextOnly,
                length = FujiTextFieldLength(16, true),
                keyboardType = FujiTextFieldKeyboardType.NUMBER,
                visualFormatter = MaskFormatter.create(MaskFormatter.DEFAULT_CONFIG, "#### #### #### ####", TypeMask.NONE)
            ) as CardFieldModel
        )

        // Each page wraps its own field list, so a page here holds exactly one field.
        val pageOne = PageState(
            fields = pageOneFields
        )

        // --- Page 2: Card Name ---
        val pageTwoFields = listOf(
            InputState(
                type = TypeInput.TEXT.type,
                text = "",
                state = FujiTextFieldState.DEFAULT,
                hint = context.resources.getString(R.string.cardform_card_name_hint),
                label = context.resources.getString(R.string.cardform_card_name_hint),
                contentType = FujiTextFieldContentType.TextOnly,
                length = FujiTextFieldLength(40, false),
                keyboardType = FujiTextFieldKeyboardType.DEFAULT,
                visualFormatter = null
            ) as CardFieldModel
        )

        val pageTwo = PageState(
            fields = pageTwoFields
        )

        // The pages list keeps card number at index 0 and card name at index 1.
        return CardFormScreenState(
            screenTitle = title,
            pages = listOf(pageOne, pageTwo)
        )
    }
}
