/*
 * Survey payloads that share a Context and a type tag; each subclass passes its own constant as
 * the type.
 */
package com.quanerex.android.ml_qualtrics.ui.survey

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class MLQualtricsSurveyData(val context: Context, val type: String) {

    /**
     * FloatingDialogView reads these fields: a null icon, title or cta hides the matching view,
     * and customOffset is the card's bottom margin in dp.
     */
    @Model
    class FloatingDialogData(
        context: Context,
        val icon: String?,
        val title: String?,
        val description: String,
        val cta: String?,
        val target: ViewGroup,
        val customOffset: Int = 8
    ) : MLQualtricsSurveyData(context, FLOATING_DIALOG_DATA)

    @Model
    class DefaultData(
        context: Context
    ) : MLQualtricsSurveyData(context, DEFAULT_DATA)

    companion object {
        private const val FLOATING_DIALOG_DATA: String = "FloatingDialogData"
        private const val DEFAULT_DATA: String = "DefaultData"
    }
}
