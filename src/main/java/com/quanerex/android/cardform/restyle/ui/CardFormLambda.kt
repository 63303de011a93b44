/*
 * Runs one of six card form callbacks chosen by kind. Each callback first casts the captured value
 * to the type it needs, so a capture of the wrong kind fails at that cast. The results are a view
 * model, a page count or a new text state, and Unit for the actions.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.restyle.ui.model.IdentificationUiState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenEvent
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel

/**
 * Shared body of several card form callbacks; [kind] selects which one runs on [captured].
 */
internal class CardFormLambda(val captured: Any?, val kind: Int) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val activity = this.captured as CardFormActivity
                // The container must be initialized before cardFormModule is read below. The
                // card_form extra is required, and a missing one throws.
                CardFormContainer.getInstance().initialize(
                    activity = activity,
                    cardForm = activity.intent.extras?.getParcelable<CardForm>("card_form")!!,
                )
                return CardFormContainer.getInstance().cardFormModule!!.viewModelFactory.create(CardFormViewModel::class.java)
            }

            1 -> {
                // Counts only the pages of the given screen state; no view model is involved.
                return (this.captured as CardFormScreenState).pages.size
            }

            2 -> {
                (this.captured as CardFormViewModel).handleBack()
                return Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = this.captured as (CardFormFeedbackScreenEvent) -> Unit
                onEvent(CardFormFeedbackScreenEvent.Dismissed)
                return Unit
            }

            4 -> {
                val firstType = (this.captured as IdentificationUiState).identificationTypes.firstOrNull()
                // Seeds the selection with the name of the first identification type, or with an
                // empty string when the list is empty.
                return mutableStateOf(firstType?.name ?: "")
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val flag = this.captured as MutableState<Boolean>
                flag.value = true
                return Unit
            }
        }
    }
}
