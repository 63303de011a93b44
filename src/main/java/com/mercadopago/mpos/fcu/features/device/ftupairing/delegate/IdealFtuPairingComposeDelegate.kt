/*
 * Bridges the pairing view callbacks into Compose state. Every view method not overridden here
 * goes straight to the wrapped activity view. The two overrides write to a state flow that
 * composables collect, and to a separate error holder. A pairing-in-progress call publishes the
 * provider's current scan state, switching it to an MP4 animation when one is mapped. A
 * pairing-success call does nothing unless the timeout check passes; otherwise it keeps the
 * current scan state and shows a reader-not-found error.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.delegate

import android.content.Context
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.errorIcon
import com.mercadopago.mpos.fcu.commons.compose.error.ErrorStateHolder
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorPrimaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorSecondaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingAnimationMapper
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingConnectingState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingFailureState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingIdleState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingScanState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingState
import com.mercadopago.mpos.fcu.commons.compose.pair.ScanningStateHolder
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.features.device.ftupairing.view.IdealFtuPairingView
import com.mercadopago.payment.flow.fcu.StringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The lambdas are read on each call rather than once, so the provider and the timeout check
 * reflect the caller's current values.
 */
class IdealFtuPairingComposeDelegate(
    private val activityView: IdealFtuPairingView,
    private val scanningProvider: () -> PairingScanState,
    private val context: Context,
    private val shouldShowTimeoutError: () -> Boolean,
    private val onRetryTimeout: () -> Unit,
    private val onConnectOtherDevice: () -> Unit,
) : IdealFtuPairingView by activityView {

    /**
     * Starts idle and is written only by the two overrides below.
     */
    private val stateFlow = MutableStateFlow<PairingConnectingState>(PairingIdleState)
    /**
     * Error display lives outside the pairing state, so showing an error leaves the pairing state
     * as it is.
     */
    val errorPresenter: ErrorStateHolder = ErrorStateHolder()

    /** Read-only StateFlow exposed to composables. */
    val readOnlyStateFlow: StateFlow<PairingConnectingState> = stateFlow.asStateFlow()

    override fun showPairingInProgress() {
        stateFlow.update {
            // The previous value is ignored. The update may rerun this block on a concurrent
            // write, so the provider can be called more than once.
            val baseState = scanningProvider()

            val animation =
                PairingAnimationMapper.animations[baseState.animationKey]

            // Only states with a mapped animation switch to the MP4 one
            if (animation != null) {
                // Only the animation fields change; every other scan field is carried over.
                baseState.copy(
                    animation = animation,
                    animationType = PairingState.AnimationType.MP4
                )
            } else {
                baseState
            }
        }
    }

    override fun showPairingSuccess() {
        // When the check is false, neither the state nor the error holder is touched.
        if (!shouldShowTimeoutError()) return

        stateFlow.update {
            // Unwrapping an existing holder avoids nesting holders on repeated calls. Failure and
            // idle states have no scan to keep, so the holder gets null.
            ScanningStateHolder(
                scanState = when (it) {
                    is PairingScanState -> it
                    is ScanningStateHolder -> it.scanState
                    is PairingFailureState, PairingIdleState -> null
                }
            )
        }

        // Closing the error and pressing the first button both trigger the timeout retry.
        errorPresenter.showError(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_pairing_ideal_reader_not_found_title),
                description = context.getString(AppStrings.mpos_fcu_pairing_ideal_reader_not_found_no_nfc_message),
                primaryIcon = ErrorPrimaryIcon,
                secondaryIcon = ErrorSecondaryIcon,
                icon = AndesIcons.Outlined.errorIcon,
                onClose = { onRetryTimeout() },
                buttons = listOf(
                    ErrorButton(
                        text = context.getString(StringResources.core_try_again_button),
                        onClick = { onRetryTimeout() },
                    ),
                    ErrorButton(
                        text = context.getString(AppStrings.mpos_fcu_pairing_ideal_reader_not_found_connect_other_point),
                        onClick = { onConnectOtherDevice() },
                    ),
                ),
            )
        )
    }
}
