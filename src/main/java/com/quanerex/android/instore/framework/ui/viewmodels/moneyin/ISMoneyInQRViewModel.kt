/*
 * Drives the money-in QR screen as a view model that takes intents and puts out state and effects:
 * the screen sends events to process, which routes each one to a handler. Initialization sends
 * view tracks, then loads QR data in viewModelScope and replaces the loading state with content or
 * an error. Handlers that need one-shot UI actions queue them on a buffered channel exposed as
 * effects. The loaded segment and QR strings are cached in fields for later tracking and copying.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.moneyinqr.domain.GetMoneyInQrDataUseCase
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFeatureFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlag
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class ISMoneyInQRViewModel(
    private val getQRDataUseCase: GetMoneyInQrDataUseCase,
    private val sellerFlag: MoneyInQrFlag,
    private val moneyInQrTracking: MoneyInQrTracker2,
    private val tracker: TrackSender,
) : ISBaseViewModel() {

    private companion object {
        const val SCREEN_NAME = "full_screen_money_in_qr"
        const val SEGMENT_SELLER = "seller"
        const val SEGMENT_INDIVIDUAL = "individual"
    }

    /**
     * Starts in LoadingState; only initialize and onDrawQRError replace it.
     */
    private val mutableState = MutableStateFlow<MoneyInState>(LoadingState)

    /**
     * Buffered, so a send only suspends once the buffer is full; effects sent before the screen
     * starts collecting wait there.
     */
    private val effectChannel = Channel<MoneyInAction>(Channel.BUFFERED)

    val state: StateFlow<MoneyInState> = mutableState.asStateFlow()

    /**
     * Built with receiveAsFlow, so each effect reaches just one collector and is consumed once,
     * unlike state, which replays its latest value.
     */
    val effects: Flow<MoneyInAction> = effectChannel.receiveAsFlow()

    /**
     * Null until a QR data load succeeds, then set by mapSegment to either SEGMENT_SELLER or
     * SEGMENT_INDIVIDUAL.
     */
    private var segment: String? = null

    /**
     * Cached copies of the loaded QR strings, read only by getQRDataToShare.
     */
    private var qrData: String? = null

    private var qrDataCopyPaste: String? = null

    /**
     * Sends from a coroutine in viewModelScope so the non-suspending handlers can queue effects;
     * pending sends are cancelled with the scope.
     */
    private fun emitEffect(effect: MoneyInAction) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    // Prefers the copy-paste code and falls back to the raw QR data.
    private fun getQRDataToShare(): String? {
        val pixCopyPaste = qrDataCopyPaste
        // Example: with a copy-paste code of "  " and QR data of "abc" this returns "abc"; when
        // both are null or blank it returns null, so copying does nothing.
        if (!pixCopyPaste.isNullOrBlank()) return pixCopyPaste

        val pixQrCode = qrData
        if (pixQrCode.isNullOrBlank()) return null

        return pixQrCode
    }

    private fun initialize() {
        // Runs on every InitializeIntent, so repeated initialization resends both view tracks and
        // reloads the data.
        tracker.track(
            ScreenRouterTrack(
                SCREEN_NAME,
                "restyled",
            ),
        )

        // Sent before the load starts, so this view track uses whatever segment an earlier load
        // left, which is null on the first call.
        moneyInQrTracking.dispatch(
            moneyInQrTracking.buildTrack(
                path = "/instore/money_in_qr",
                action = "view",
                params = MoneyInQrTracker2.buildSegmentParams(segment = segment),
                bi = true,
            ),
        )

        viewModelScope.launch {
            // Any exception from the use case is caught here and turned into ErrorState instead of
            // reaching the scope.
            runCatching { getQRDataUseCase.getMoneyInQrData() }
                .onSuccess { data ->
                    val mappedSegment = mapSegment(data.segment)
                    // Stored so later leave and swipe tracks carry the mapped segment, not the raw
                    // one from the data.
                    segment = mappedSegment
                    qrData = data.qrData
                    qrDataCopyPaste = data.qrDataCopyPaste

                    // Example: a raw segment of "Seller" with the flag on maps to seller, giving
                    // the charge-with-pix title and the go-to-my-keys action; any other result
                    // gives the show-QR title and no action.
                    mutableState.value =
                        Content(
                            titleRes =
                                when (segment) {
                                    SEGMENT_SELLER -> StringResources.instore_charge_with_pix
                                    else -> StringResources.instore_show_qr_code
                                },
                            actionRes =
                                when (segment) {
                                    SEGMENT_SELLER -> StringResources.instore_go_to_my_keys
                                    else -> null
                                },
                            qrData = data.qrData,
                            qrDataCopyPaste = data.qrDataCopyPaste,
                            segment = mappedSegment,
                        )
                }
                .onFailure {
                    mutableState.value = ErrorState(error = it)
                }
        }
    }

    // The seller segment applies only when the seller feature flag is enabled.
    private fun mapSegment(userSegment: String?) =
        if (SEGMENT_SELLER.equals(userSegment, ignoreCase = true) &&
            (sellerFlag as MoneyInQrFeatureFlag).let {
                // Casts the injected flag to MoneyInQrFeatureFlag to reach its checker and
                // context, passing false as the third argument.
                it.featureFlagChecker.isFeatureEnabled(it.context, "is_instore_money_in_qr_seller_enabled", false)
            }
        ) {
            SEGMENT_SELLER
        } else {
            SEGMENT_INDIVIDUAL
        }

    private fun onBackPressed() {
        moneyInQrTracking.dispatch(
            moneyInQrTracking.buildTrack(
                path = "/instore/money_in_qr/leave",
                action = "event",
                params = MoneyInQrTracker2.buildSegmentParams(segment = segment),
                bi = true,
            ),
        )

        emitEffect(CloseEffect)
    }

    private fun onCopyClicked() {
        // With nothing to share, neither the share track nor the Copy effect is sent; unlike the
        // other tracks, this one carries no segment params.
        getQRDataToShare()?.let {
            moneyInQrTracking.dispatch(
                moneyInQrTracking.buildTrack(
                    path = "/instore/money_in_qr/share",
                    action = "event",
                    bi = true,
                ),
            )

            emitEffect(Copy(text = it))
        }
    }

    private fun onDrawQRError(error: Throwable) {
        moneyInQrTracking.trackScreenView(path = "draw_money_in_qr", errorMessage = error.message)

        // The error state keeps the title and action of the state it replaces, so a content screen
        // keeps its seller texts; coming from loading, both are null.
        val currentState = mutableState.value

        val titleRes =
            when (currentState) {
                is Content -> currentState.titleRes
                is ErrorState -> currentState.titleRes
                LoadingState -> null
            }

        val actionRes =
            when (currentState) {
                is Content -> currentState.actionRes
                is ErrorState -> currentState.actionRes
                LoadingState -> null
            }

        mutableState.value =
            ErrorState(
                error = error,
                titleRes = titleRes,
                actionRes = actionRes,
            )
    }

    private fun onHelpClicked() {
        emitEffect(HelpEffect)
    }

    private fun onOpenHubClicked() {
        // The hub address becomes the encoded url query parameter of a webview deeplink, so its
        // own flow_id parameter travels inside that value.
        val hubUri =
            "https://wallet.example/pix/home/hub".toUri()
                .buildUpon()
                .appendQueryParameter("flow_id", "instore_money_in")
                .build()
        val uri =
            Uri.Builder()
                .scheme("mercadopago")
                .authority("webview")
                .appendQueryParameter("webkit-engine", "2")
                .appendQueryParameter("hides_bottom_bar", "true")
                .appendQueryParameter("bar_visibility", "gone")
                .appendQueryParameter("url", hubUri.toString())
                .build()
        // Sent as an effect rather than through the base class launchDeeplink field.
        emitEffect(OpenDeeplink(uri.toString()))
    }

    /**
     * Only tracks the swipe; it changes no state and emits no effect.
     */
    private fun onSwipeDown() {
        moneyInQrTracking.dispatch(
            moneyInQrTracking.buildTrack(
                path = "/instore/money_in_qr/swipe_down",
                action = "event",
                params = MoneyInQrTracker2.buildSegmentParams(segment = segment),
                bi = true,
            ),
        )
    }

    private fun onSwipeUp() {
        moneyInQrTracking.dispatch(
            moneyInQrTracking.buildTrack(
                path = "/instore/money_in_qr/swipe_up",
                action = "event",
                params = MoneyInQrTracker2.buildSegmentParams(segment = segment),
                bi = true,
            ),
        )
    }

    /**
     * The when is the return value, so it must cover every MoneyInEvent subtype, and each new
     * event needs a branch here.
     */
    fun process(intent: MoneyInEvent) =
        when (intent) {
            is InitializeIntent -> initialize()
            OpenHubIntent -> onOpenHubClicked()
            BackPressedIntent -> onBackPressed()
            CopyClickedIntent -> onCopyClicked()
            HelpClickEvent -> onHelpClicked()
            SwipeDownEvent -> onSwipeDown()
            SwipeUpEvent -> onSwipeUp()
            is QRError -> onDrawQRError(intent.error)
        }
}
