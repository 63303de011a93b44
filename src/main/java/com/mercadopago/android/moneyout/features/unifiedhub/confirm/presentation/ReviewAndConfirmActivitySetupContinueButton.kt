/*
 * Configures the continue button as a suspending extension on ReviewAndConfirmActivity. It
 * resolves a timeout and a title, attaches the click listener, applies colors, text and timing,
 * and sets the given progress state last.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.viewmodel.ButtonStateCallback
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.ContinueButtonClickListener

internal suspend fun ReviewAndConfirmActivity.setupContinueButtonAsync(
    timeMaxFromService: Int?,
    continueButtonText: String?,
    buttonProgressState: ButtonProgressState
) {
    // A null timeout from the service falls back to 45000. The value is stored on the button as a
    // Long, so 45000 becomes 45000L.
    val maxTime = timeMaxFromService ?: 45000
    // A null title falls back to the transfer_ryc_continue_button_title entry resolved from the
    // activity's texts.
    val buttonText = continueButtonText
        ?: TextResolver.getText("transfer_ryc_continue_button_title", texts)
    val continueButton = binding.continueButton
    // The listener gets continueButtonText exactly as passed, which may be null, and not the
    // resolved buttonText.
    val onClickListener = ContinueButtonClickListener(this, continueButtonText, 3)
    continueButton.setOnClickListener(onClickListener)
    val fillContext = continueButton.getContext()
    // Each color is taken from the button's own context with an andesui theme attribute: fill
    // accent for the first, accent 600 for the second.
    val fillColor = com.quanerex.android.andesui.utils.d.e(
        fillContext,
        com.quanerex.android.andesui.R.attr.andesColorFillAccent
    )
    val accentContext = continueButton.getContext()
    val accentColor = com.quanerex.android.andesui.utils.d.e(
        accentContext,
        com.quanerex.android.andesui.R.attr.andesColorAccent600
    )
    continueButton.b0 = binding.buttonContainer
    continueButton.d0 = ButtonStateCallback(this, 2)
    continueButton.g(fillColor, accentColor)
    continueButton.L.setTextSize(16f)
    continueButton.h(buttonText, buttonText)
    continueButton.P = com.quanerex.android.ui.R.color.ui_meli_white
    continueButton.e(continueButton.P)
    continueButton.U = maxTime.toLong()
    // The progress state is applied only after the text, colors and timeout are in place.
    continueButton.setState(buttonProgressState)
}
