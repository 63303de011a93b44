/*
 * Sets up the continue button on the review-and-confirm screen. It first resolves a maximum time
 * and a label, falling back to defaults. It then wires the click to set the tapped flag, send a
 * track and post HandleContinueTapped. Finally it styles the button from theme colours and applies
 * the given progress state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.ui.R as UiR
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

suspend fun ReviewAndConfirmActivity.setupContinueButton(
    timeMaxFromService: Int?,
    continueButtonText: String?,
    buttonProgressState: ButtonProgressState
) {
    // Falls back to 45 * 1000 = 45000 when the service sends no maximum.
    val maxTime = timeMaxFromService ?: 45 * 1000

    // A label from the caller wins; the translated default key is looked up only when it is null.
    val continueLabelToUse =
        continueButtonText ?: getTranslatedText(
            key = "transfer_ryc_continue_button_title",
            labels = labels
        )

    binding.continueButton.setOnClickListener {
        viewModel.setContinueButtonTapped(true)
        trackHandler.value.handleTrack(continue_click)
        reviewAndConfirmViewModel.post(
            effect = ReviewAndConfirmContract.ReviewAndConfirmEffect.HandleContinueTapped(
                labels
            )
        )
    }

    binding.continueButton.apply {
        b0 = binding.continueText
        // This second callback posts the same HandleContinueTapped effect but neither sets the
        // tapped flag nor sends a track.
        d0 = {
            reviewAndConfirmViewModel.post(
                effect = ReviewAndConfirmContract.ReviewAndConfirmEffect.HandleContinueTapped(
                    labels
                )
            )
        }

        val chainStartColor = AndesColorUtils.getColorFromAttr(
            context, AndesR.attr.andesColorFillAccent
        )
        val chainEndColor = AndesColorUtils.getColorFromAttr(
            context, AndesR.attr.andesColorAccent600
        )

        g(chainStartColor, chainEndColor)
        L.textSize = 16f
        h(
            continueLabelToUse,
            continueLabelToUse
        )

        P = UiR.color.ui_meli_white
        e(P)
        U = maxTime
        setState(buttonProgressState)
    }
}
