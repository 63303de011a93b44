/*
 * Draws the body of the NFC pay entry screen by turning the current ViewState into a ScreenConfig,
 * then drawing a header, an optional notice, a video, a title, a subtitle and a button from the
 * matching case data. RenderBody is the entry point. It stops when there is no case data, collects
 * availableModeType to choose a subtitle, and then shows either a full-screen feedback for
 * NetworkReady or the screen built from getScreenConfig. getScreenConfig passes the states it does
 * not match to getPixOrContingencyConfig, which returns null for the rest. Every tap sends the
 * tapped element's action list to the single onAction callback from the caller.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.nfcpayments.payments.StringResources
import com.quanerex.android.nfcpayments.payments.StyleResources
import com.quanerex.android.nfcpayments.payments.domain.model.Action
import com.quanerex.android.nfcpayments.payments.presentation.model.CaseScreenViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentCasesScreenViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.AppDefault
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.BankContingency
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NetworkReady
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NetworkUnavailable
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NfcDisabled
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NotTokenOnline
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.Offline
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixContingency
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixTokenPaused
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixTokenizationError
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixTokenizationInProgress
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.Ready
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.TokenPaused
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.TokenizationInProgress
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.ViewState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Shows a confirmation modal with one full-width button that calls onAuthenticate. onDismiss is an
 * empty lambda, so the button is the only part of this modal that reports back to the caller.
 */
@Composable
private fun AuthenticationModal(onAuthenticate: () -> Unit) {
    AndesConfirmationModal(
        illustration = InitialEntryPayLambdas.authTitleLambda,
        onDismiss = { },
        buttons = {
            AndesButton(
                onClick = onAuthenticate,
                modifier = Modifier.fillMaxWidth(),
                content = InitialEntryPayLambdas.authButtonLambda
            )
        },
        variation = AndesModalContentVariation.none(),
        info = InitialEntryPayLambdas.authSubtitleLambda,
    )
}

/**
 * Chooses the header variant. When isOnline is true it draws the full bar with back, settings and
 * help buttons, otherwise the offline bar with only a back button. Both variants get the same
 * headerData and onAction.
 */
@Composable
private fun CaseHeader(
    isOnline: Boolean,
    headerData: HeaderRestyleViewData?,
    onAction: (List<Action>) -> Unit
) {
    if (isOnline) {
        TopActionsBar(headerData = headerData, onAction = onAction)
    } else {
        TopActionsOfflineBar(headerData = headerData, onAction = onAction)
    }
}

/**
 * Draws the optional notice above the title. When showMessage is false nothing is emitted, not
 * even the spacer. The spacer is added only for a positive top spacing, so 0.dp skips it. With a
 * messageButton the notice gets a small action button; a null onEventList on that button means the
 * click calls nothing.
 */
@Composable
private fun CaseMessage(
    config: CaseMessageConfig,
    onAction: (List<Action>) -> Unit
) {
    if (!config.showMessage) return

    if (config.messageTopSpacing > 0.dp) {
        Spacer(modifier = Modifier.height(config.messageTopSpacing))
    }

    if (config.messageButton != null) {
        // A null messageColor falls back to AndesMessageColor.Default in both branches, so the
        // notice always has a color.
        val colorSafe = config.messageColor ?: AndesMessageColor.Default
        AndesMessage(
            text = { AndesText(text = config.text) },
            color = colorSafe,
            hierarchy = AndesMessageHierarchy.SUBTLE,
            action = {
                AndesButton(
                    onClick = { config.messageButton?.onEventList?.let(onAction) },
                    size = AndesButtonSize.small(),
                    content = { AndesText(text = config.messageButton?.text.orEmpty()) }
                )
            }
        )
    } else {
        val colorSafe = config.messageColor ?: AndesMessageColor.Default
        AndesMessage(
            text = { AndesText(text = config.text) },
            color = colorSafe,
            hierarchy = AndesMessageHierarchy.SUBTLE
        )
    }
}

/**
 * Builds the body for one ViewState. Nothing is drawn when viewData or its cases is null. Because
 * availableModeType is read with collectAsState, this body recomposes each time the view model's
 * flow emits, and staticSubtitle follows the current mode.
 */
@Composable
private fun RenderBody(
    viewState: ViewState,
    viewData: PaymentRestyleViewData?,
    model: InitialEntryViewModel,
    onAction: (List<Action>) -> Unit
) {
    val cases = viewData?.cases ?: return
    val headerData = viewData.header
    val availableModeType by model.availableModeType.collectAsState()
    val staticSubtitle = subtitleForAvailableMode(availableModeType)

    // This state shows the full-screen tokenization error instead of a case screen
    val isTokenizationError = viewState == NetworkReady
    if (isTokenizationError) {
        RenderTokenizationErrorScreen(
            caseData = cases.tokenizationError,
            onAction = onAction
        )
    } else {
        // getScreenConfig returns null for any state that neither it nor getPixOrContingencyConfig
        // maps.
        val screenConfig = getScreenConfig(viewState, cases, staticSubtitle)

        if (screenConfig != null) {
            RenderCaseScreen(
                viewState = viewState,
                screenConfig = screenConfig,
                headerData = headerData,
                onAction = onAction
            )
        } else {
            // For an unmapped state, 120 dp of empty vertical space stands in for the case screen.
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}

/**
 * Lays out the header and then a centered column. The column stacks, in call order, the notice,
 * the title gap, the optional video, the title, the optional subtitle and the optional button, so
 * reordering these calls reorders the screen.
 */
@Composable
private fun RenderCaseScreen(
    viewState: ViewState,
    screenConfig: ScreenConfig,
    headerData: HeaderRestyleViewData?,
    onAction: (List<Action>) -> Unit
) {
    val caseData = screenConfig.caseData

    CaseHeader(
        isOnline = screenConfig.showFullHeader,
        headerData = headerData,
        onAction = onAction
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both spacing values depend on screenConfig.showMessage. When the notice is hidden,
        // CaseMessage returns before it uses the 0.dp value.
        val messageTopSpacing =
            if (screenConfig.showMessage) Dimens.smallSpacing else 0.dp
        // Only Ready gets the large gap above the title; every other state gets the medium gap.
        val titleTopSpacing =
            if (viewState == Ready) Dimens.largeSpacing else Dimens.mediumSpacing

        CaseMessage(
            config = CaseMessageConfig(
                showMessage = screenConfig.showMessage,
                messageTopSpacing = messageTopSpacing,
                text = caseData?.message?.label.orEmpty(),
                messageColor = screenConfig.messageColor,
                messageButton = caseData?.message?.button
            ),
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(titleTopSpacing))

        screenConfig.videoResId?.let { videoResId ->
            NfcPaymentVideo.VideoView(videoResId)
        }

        AndesText(
            text = caseData?.title.orEmpty(),
            style = AndesTheme.typography.titles.titleMedium.primaryStyle,
            color = AndesTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )

        // The config's own subtitle takes precedence over the case's subTitle. For example, Ready
        // shows staticSubtitle from the availability mode even if its case data carries a
        // different subTitle. When both are null, neither the 4 dp spacer nor the text is drawn.
        if (screenConfig.showSubtitle) {
            val subtitle = screenConfig.subtitle ?: caseData?.subTitle
            subtitle?.let { text ->
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                AndesText(
                    text = text,
                    style = AndesTheme.typography.body.bodySmall.secondaryStyle,
                    color = AndesTheme.colors.text.secondary,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The button needs both showButton and a non-null button in the case data. Its click sends
        // the case's onEventList, not a list stored on the button, and a null button text is shown
        // as an empty label.
        if (screenConfig.showButton && caseData?.button != null) {
            Spacer(modifier = Modifier.height(16.dp))
            AndesButton(
                onClick = { caseData.onEventList?.let(onAction) },
                size = AndesButtonSize.medium(),
                content = {
                    AndesText(text = caseData.button.text ?: "")
                }
            )
        }
    }
}

/**
 * Shows a full-screen negative feedback built from the tokenizationError case. onClose is empty,
 * so the large button is the only element that calls onAction. If caseData is null, every text is
 * empty and the button calls nothing.
 */
@Composable
private fun RenderTokenizationErrorScreen(
    caseData: CaseScreenViewData?,
    onAction: (List<Action>) -> Unit
) {
    AndesFeedbackScreen(
        onClose = { },
        colorStyle = FeedbackScreenColor2.negative(),
        hierarchy = FeedbackScreenHierarchy.quiet(),
        title = { AndesText(text = caseData?.title.orEmpty()) },
        subtitle = { AndesText(text = caseData?.subTitle.orEmpty()) },
        buttons = {
            AndesButton(
                onClick = {
                    caseData?.onEventList?.let(onAction)
                },
                size = AndesButtonSize.large(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                content = { AndesText(text = caseData?.button?.text.orEmpty()) }
            )
        },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Full header with a back button at the leading edge and settings and help buttons at the trailing
 * edge. Each button sends its own onEventList, and a null list becomes an empty list, so onAction
 * is still called, with no actions. The notice button in CaseMessage behaves differently and skips
 * the call.
 */
@Composable
private fun TopActionsBar(
    headerData: HeaderRestyleViewData?,
    onAction: (List<Action>) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        AndesHeader(
            rememberScrollState(),
            leadingContent = {
                AndesIconButton(
                    iconButtonHierarchy = AndesButtonHierarchy2.quiet(),
                    iconButtonSize = AndesIconButtonSize.medium(),
                    accessibilityText = headerData?.backButton?.accessibilityText.orEmpty(),
                    content = { TopActionsBarLeadingIcon(headerData = headerData) },
                    onClick = { onAction(headerData?.backButton?.onEventList.orEmpty()) }
                )
            },
            trailingContent = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The settings icon comes from a shared lambda, while the back and help icons
                    // are drawn from headerData.
                    AndesIconButton(
                        iconButtonHierarchy = AndesButtonHierarchy2.quiet(),
                        iconButtonSize = AndesIconButtonSize.medium(),
                        accessibilityText = headerData?.settingsButton?.accessibilityText.orEmpty(),
                        content = InitialEntryPayLambdas.iconButtonLambda,
                        onClick = { onAction(headerData?.settingsButton?.onEventList.orEmpty()) }
                    )
                    AndesIconButton(
                        iconButtonHierarchy = AndesButtonHierarchy2.quiet(),
                        iconButtonSize = AndesIconButtonSize.medium(),
                        accessibilityText = headerData?.helpButton?.accessibilityText.orEmpty(),
                        content = { TopActionsBarTrailingIcon(headerData = headerData) },
                        onClick = { onAction(headerData?.helpButton?.onEventList.orEmpty()) }
                    )
                }
            }
        )
    }
}

/**
 * Offline header with only the back button. Its click behaves like the back button in
 * TopActionsBar, including the empty-list call when the action list is null.
 */
@Composable
private fun TopActionsOfflineBar(
    headerData: HeaderRestyleViewData?,
    onAction: (List<Action>) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        AndesHeader(
            rememberScrollState(),
            leadingContent = {
                AndesIconButton(
                    iconButtonHierarchy = AndesButtonHierarchy2.quiet(),
                    iconButtonSize = AndesIconButtonSize.medium(),
                    accessibilityText = headerData?.backButton?.accessibilityText.orEmpty(),
                    content = { TopActionsOfflineBarIcon(headerData = headerData) },
                    onClick = { onAction(headerData?.backButton?.onEventList.orEmpty()) }
                )
            }
        )
    }
}

/**
 * Paused Pix case: the subtitle is a fixed string resource rather than case data, and the notice
 * is shown in the caution color.
 */
@Composable
private fun pixTokenPausedConfig(
    cases: PaymentCasesScreenViewData
): ScreenConfig = ScreenConfig(
    caseData = cases.pixTokenPaused,
    videoResId = StyleResources.nfcpayments_payments_entry_pay_nfc,
    showMessage = true,
    showSubtitle = true,
    subtitle = stringResource(StringResources.nfcpayments_payments_pix),
    messageColor = AndesMessageColor.caution()
)

/**
 * Pix tokenization error: unlike the paused case, the subtitle is copied from the case's own
 * subTitle and the full header is requested.
 */
@Composable
private fun pixTokenizationErrorConfig(
    cases: PaymentCasesScreenViewData
): ScreenConfig = ScreenConfig(
    caseData = cases.pixTokenizationError,
    videoResId = StyleResources.nfcpayments_payments_entry_pay_nfc,
    showFullHeader = true,
    showMessage = true,
    showSubtitle = true,
    subtitle = cases.pixTokenizationError.subTitle,
    messageColor = AndesMessageColor.caution()
)

/**
 * Handles the Pix and contingency states that getScreenConfig sends through its else branch. Any
 * other state yields null, which RenderBody turns into the spacer. The three contingency entries
 * set only caseData, so every other field keeps ScreenConfig's defaults.
 */
@Composable
private fun getPixOrContingencyConfig(
    viewState: ViewState,
    cases: PaymentCasesScreenViewData
): ScreenConfig? = when (viewState) {
    BankContingency -> ScreenConfig(caseData = cases.bankContingency)
    NotTokenOnline -> ScreenConfig(caseData = cases.notTokenOnline)
    PixContingency -> ScreenConfig(caseData = cases.pixContingency)

    // In-progress Pix tokenization shows the entry video, the notice and a subtitle. No subtitle
    // is set here, so RenderCaseScreen falls back to the case's subTitle.
    PixTokenizationInProgress -> ScreenConfig(
        caseData = cases.pixTokenizationInProgress,
        videoResId = StyleResources.nfcpayments_payments_entry_pay_nfc,
        showMessage = true,
        showSubtitle = true
    )

    PixTokenizationError -> pixTokenizationErrorConfig(cases)
    PixTokenPaused -> pixTokenPausedConfig(cases)

    else -> null
}

/**
 * Main mapping from state to layout. Ready, NfcDisabled, Offline and AppDefault are matched with
 * is checks, and the remaining states by equality. NfcDisabled and AppDefault take showFullHeader
 * from hasNetwork. For example, NfcDisabled with hasNetwork false draws the offline bar, the
 * toggle loop video and the case button.
 */
@Composable
private fun getScreenConfig(
    viewState: ViewState,
    cases: PaymentCasesScreenViewData,
    staticSubtitle: String
): ScreenConfig? = when (viewState) {
    is Ready -> ScreenConfig(
        caseData = cases.ready,
        videoResId = StyleResources.nfcpayments_payments_entry_pay_nfc,
        showSubtitle = true,
        subtitle = staticSubtitle
    )

    is NfcDisabled -> ScreenConfig(
        caseData = cases.nfcDisabled,
        videoResId = StyleResources.nfcpayments_payments_nfc_toggle_loop,
        showFullHeader = viewState.hasNetwork,
        showButton = true
    )

    is Offline -> ScreenConfig(
        caseData = cases.offline,
        videoResId = StyleResources.nfcpayments_payments_entry_pay_nfc,
        showFullHeader = false,
        showMessage = true,
        showSubtitle = true,
        subtitle = staticSubtitle
    )

    // Paused token: the blocking video and the case button, with the notice and subtitle switched
    // off explicitly.
    TokenPaused -> ScreenConfig(
        caseData = cases.tokenPaused,
        videoResId = StyleResources.nfcpayments_payments_nfc_bloqueo,
        showButton = true,
        showMessage = false,
        showSubtitle = false
    )

    // Tokenization in progress plays the spinner video, with the notice and subtitle switched off.
    TokenizationInProgress -> ScreenConfig(
        caseData = cases.tokenizationInProgress,
        videoResId = StyleResources.nfcpayments_payments_nfc_spinner,
        showMessage = false,
        showSubtitle = false
    )

    // NetworkUnavailable uses the errorOffline case, not the offline case used by Offline, and
    // always draws the offline header.
    NetworkUnavailable -> ScreenConfig(
        caseData = cases.errorOffline,
        videoResId = StyleResources.nfcpayments_payments_no_network,
        showFullHeader = false
    )

    is AppDefault -> ScreenConfig(
        caseData = cases.appDefault,
        videoResId = StyleResources.nfcpayments_payments_app_default,
        showFullHeader = viewState.hasNetwork,
        showButton = true
    )

    else -> getPixOrContingencyConfig(
        viewState = viewState,
        cases = cases
    )
}

/**
 * Maps the availability mode to a subtitle. For "both", the remote flag pix_nfc_enabled, which
 * defaults to false, decides whether Pix is named. For example, "both" with the flag off gives the
 * credit and debit text, and "debit" gives the debit-only text. Any other mode falls back to the
 * credit and debit text.
 */
@Composable
private fun subtitleForAvailableMode(mode: String): String = when (mode) {
    "both" -> if (FeatureFlagChecker.isFeatureEnabled("pix_nfc_enabled", false)) {
        stringResource(StringResources.nfcpayments_payments_credit_debit_pix)
    } else {
        stringResource(StringResources.nfcpayments_payments_credit_debit)
    }
    "debit" -> stringResource(StringResources.nfcpayments_payments_only_debit)
    else -> stringResource(StringResources.nfcpayments_payments_credit_debit)
}
