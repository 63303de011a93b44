/*
 * Hosts a Compose loading view inside a Fragment. onCreateView returns a ComposeView that wraps
 * ISScannerLoadingView in FuryTheme with a fixed initial state. The title and subtitle providers
 * both branch on that state's transfer type. PIX selects the QR-detected and validation-hint
 * strings, while a payment link or no type selects the deeplink loading strings.
 */
package com.quanerex.android.instore.presentation.scanner.screens.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.quanerex.android.instore.R

/*
 * Fragment that hosts the Compose loading view for QR data deeplinks.
 */
class ISQrDataDeeplinkLoadingFragment : Fragment {

    /**
     * Resolved once per fragment instance and never reassigned, so the view always renders the
     * initial state.
     */
    private val state: ISQrV2State by lazy { ISQrV2State.Initial }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process death.
     */
    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A fresh ComposeView is built on every onCreateView, so content is rebuilt whenever the
        // fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                FuryTheme {
                    ISScannerLoadingView(
                        modifier = Modifier.fillMaxSize(),
                        state = state,

                        hostLoadingTitleProvider = {
                            val isPixTransfer = when (state.transferType) {
                                // stringResource below needs a composition, so this provider must
                                // be invoked from composable code.
                                TransferType.PIX -> true
                                // The when has no else branch, so adding a TransferType value
                                // stops compilation until both providers handle it.
                                TransferType.PAYMENT_LINK,
                                null,
                                -> false
                            }
                            if (isPixTransfer) {
                                stringResource(R.string.instore_scanner_loading_view_qr_detected)
                            } else {
                                stringResource(R.string.instore_scanner_deeplink_loading_title)
                            }
                        },
                        hostLoadingSubtitleProvider = {
                            val isPixTransfer = when (state.transferType) {
                                // Same mapping as the title provider; changing one without the
                                // other would pair a PIX title with a deeplink subtitle.
                                TransferType.PIX -> true
                                TransferType.PAYMENT_LINK,
                                null,
                                -> false
                            }
                            if (isPixTransfer) {
                                stringResource(R.string.instore_scanner_loading_qr_validation_hint)
                            } else {
                                stringResource(R.string.instore_scanner_deeplink_loading_subtitle)
                            }
                        },
                    )
                }
            }
        }
    }
}
