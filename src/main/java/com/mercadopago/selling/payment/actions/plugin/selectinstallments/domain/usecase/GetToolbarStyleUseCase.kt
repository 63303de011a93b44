/*
 * Builds the installments toolbar style from two view toggles in the configuration contract. One
 * toggle switches the text and background together between brand and primary color tokens. The
 * other decides whether the contextual help button is shown.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase

import com.mercadopago.selling.configuration.domain.ConfigurationContract
import com.mercadopago.selling.payment.actions.AndesColorTokens
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.ToolbarStyle

class GetToolbarStyleUseCase(
    private val whiteListVerifier: ConfigurationContract
) {
    suspend operator fun invoke(): ToolbarStyle {
        val showHelpButton =
            whiteListVerifier.verifyViewToggleById("contextual_help_installments")
        val isWalletTheme = whiteListVerifier.verifyViewToggleById("wallet_theme")

        val textColor: Int =
            if (isWalletTheme) AndesColorTokens.andesColorTextBrand else AndesColorTokens.andesColorTextPrimary
        val backgroundColor: Int =
            if (isWalletTheme) AndesColorTokens.andesColorFillBrand else AndesColorTokens.andesColorBackgroundPrimary
        // Argument order is text color, background, wallet flag, then help flag; the two Booleans
        // can be swapped without any compile error.
        return ToolbarStyle(textColor, backgroundColor, isWalletTheme, showHelpButton)
    }
}
