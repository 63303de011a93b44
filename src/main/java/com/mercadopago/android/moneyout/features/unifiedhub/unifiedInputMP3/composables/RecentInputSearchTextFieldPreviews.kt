/*
 * Builds composable lambdas that preview RecentInputSearchTextField with fixed sample arguments
 * and no-op callbacks. The default and error previews differ only in state, error text and the
 * left-content lambda passed as searchLeftContent. The bank-link preview reuses the default
 * arguments but passes the text-link lambda defined above it as that content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.foundations.FujiTheme

object RecentInputSearchTextFieldPreviews {

    /**
     * Renders nothing; the error-state preview passes it as searchLeftContent.
     */
    val emptyPreviewLambda = @Composable {}

    /**
     * Also renders nothing; the default-state preview passes it as searchLeftContent.
     */
    val emptyPlaceholderPreviewLambda = @Composable {}

    /**
     * Pairs FujiTextFieldState.DEFAULT with a null errorText and keeps every callback a no-op, so
     * the preview has no side effects.
     */
    val defaultStatePreviewLambda = @Composable {
        RecentInputSearchTextField(
            modifier = Modifier.padding(FujiTheme.spacing.spacing600),
            placeholder = "Chave Pix, Pix copia e cola ou QR Code",
            onOCRButtonLambda = {},
            didNotSelectedLinkTestId = "fujiui-qr-24",
            ocrContentDescription = "ocr description",
            errorText = null,
            onChangedLambda = {},
            helperText = "input description",
            onDeletePressed = {},
            showOcrButton = true,
            showBankLink = false,
            state = FujiTextFieldState.DEFAULT,
            searchLeftContent = emptyPlaceholderPreviewLambda,
        )
    }

    /**
     * Draws only a FujiTextLink with a no-op click, not a text field, so it can be passed as
     * another preview's searchLeftContent.
     */
    val defaultStateNoLabelPreviewLambda = @Composable {
        // Used only for top padding; the sides use spacing400 and no bottom padding is set.
        val verticalPadding = FujiTheme.spacing.spacing800
        FujiTextLink(
            modifier = Modifier.padding(
                start = FujiTheme.spacing.spacing400,
                end = FujiTheme.spacing.spacing400,
                top = verticalPadding
            ),
            properties = FujiTextLinkProperties(
                text = "Usar ag\u00eancia e conta",
                onClick = {}
            )
        )
    }

    /**
     * Sets FujiTextFieldState.ERROR together with a non-null errorText, so the preview keeps the
     * state and the message in agreement.
     */
    val errorStatePreviewLambda = @Composable {
        RecentInputSearchTextField(
            modifier = Modifier.padding(FujiTheme.spacing.spacing600),
            placeholder = "Chave Pix, Pix copia e cola ou QR Code",
            onOCRButtonLambda = {},
            didNotSelectedLinkTestId = "fujiui-qr-24",
            ocrContentDescription = "ocr description",
            errorText = "error message",
            onChangedLambda = {},
            helperText = "input description",
            onDeletePressed = {},
            showOcrButton = true,
            showBankLink = false,
            state = FujiTextFieldState.ERROR,
            searchLeftContent = emptyPreviewLambda,
        )
    }

    /**
     * Matches the default preview's arguments except for its padding and its left content, which
     * is the text-link lambda.
     */
    val bankLinkPreviewLambda = @Composable {
        // Top padding is spacing600 here, against spacing800 in the text-link lambda it passes as
        // left content.
        val verticalPadding = FujiTheme.spacing.spacing600
        RecentInputSearchTextField(
            modifier = Modifier
                .padding(
                    start = FujiTheme.spacing.spacing400,
                    end = FujiTheme.spacing.spacing400,
                    top = verticalPadding
                ),
            placeholder = "Chave Pix, Pix copia e cola ou QR Code",
            onOCRButtonLambda = {},
            didNotSelectedLinkTestId = "fujiui-qr-24",
            ocrContentDescription = "ocr description",
            errorText = null,
            onChangedLambda = {},
            helperText = "input description",
            onDeletePressed = {},
            showOcrButton = true,
            showBankLink = false,
            state = FujiTextFieldState.DEFAULT,
            searchLeftContent = defaultStateNoLabelPreviewLambda,
        )
    }
}
