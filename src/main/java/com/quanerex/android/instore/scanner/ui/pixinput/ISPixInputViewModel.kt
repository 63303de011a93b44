/*
 * Drives the Pix input screen of the scanner. It emits LiveData events that the fragment observes,
 * sends tracking events, and builds the deeplink for the Pix input web flow. On construction it
 * reads whether the coach mark has been seen, and emits shouldShowCoachMark when it has not or
 * when that read fails. The country-change flow runs in order: onCountryChangeClicked emits modal
 * data, trackRevertConfirmationModal records the display, then onChangeCountryConfirmed or
 * onKeepCurrentCountry dismisses the modal. Finally trackDismissRevertConfirmationModal reads
 * isCloseModalDueToConfirmation so a cancel is reported only when the user did not confirm.
 */
package com.quanerex.android.instore.scanner.ui.pixinput

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.u4
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.framework.datasource.local.ISScannerModeLocalDataSourceAdapter
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.LatamToPixGoToRegisterKeyTrack
import com.quanerex.android.instore.framework.melidata.tracks.LatamToPixRevertCancelTrack
import com.quanerex.android.instore.framework.melidata.tracks.LatamToPixRevertConfirmTrack
import com.quanerex.android.instore.framework.melidata.tracks.LatamToPixRevertConfirmationTrack
import com.quanerex.android.instore.framework.melidata.tracks.LatamToPixTrack
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.scanner.repository.ScannerModeRepositoryAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.launch

class ISPixInputViewModel(
    private val scannerModeRepository: ScannerModeRepositoryAdapter,
    private val tracker: TrackSender,
) : ISBaseViewModel() {

    private val _showCountryChangeModal = TrackingLiveData<CountryChangeModalData>()
    val showCountryChangeModal: LiveData<CountryChangeModalData> = _showCountryChangeModal

    private val _dismissModal = TrackingLiveData<Unit>()
    val dismissModal: LiveData<Unit> = _dismissModal

    private val _reloadScannerOverlay = TrackingLiveData<Unit>()
    val reloadScannerOverlay: LiveData<Unit> = _reloadScannerOverlay

    private val _shouldShowCoachMark = TrackingLiveData<Unit>()
    val shouldShowCoachMark: LiveData<Unit> = _shouldShowCoachMark

    /**
     * Set by onChangeCountryConfirmed and cleared by trackDismissRevertConfirmationModal, so a
     * dismissal caused by confirming is not also tracked as a cancel.
     */
    private var isCloseModalDueToConfirmation: Boolean = false

    init {
        checkCoachMarkVisibility()
    }

    fun onScreenViewed() {
        u4.c(tracker, LatamToPixTrack())
    }

    fun onPixInputClicked() {
        // Outer deeplink that opens an in-app web view; the actual page is nested inside it as the
        // url query parameter below.
        val webViewBaseUri = Uri.Builder()
            .scheme("walletapp")
            .authority("webview")
            .appendQueryParameter("webkit-engine", "2")
            .build()

        val targetUrlUri = Uri.parse(
            "https://www.wallet.example/transfer/ltpix/mla/input"
        )
        
        // Fourteen digits, from year down to seconds, in the device's default locale and time
        // zone.
        val currentTimestamp = SimpleDateFormat(
            "yyyyMMddHHmmss",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)

        // journey_id is userId-timestamp-nnnn. Here nnnn is a random number from 0 to 9999 padded
        // to four digits, so 7 becomes 0007, and a null userId is written as Unknown.
        val targetUrl = targetUrlUri.buildUpon()
            .appendQueryParameter(
                "journey_id",
                "${AuthenticationInstance.userId ?: "Unknown"}-$currentTimestamp-" +
                        "${Random.nextInt(10000).toString().padStart(4, '0')}"
            )
            .appendQueryParameter("flow_id", "instore_qr_latam_to_pix")
            .build()
            .toString()

        // appendQueryParameter percent-encodes targetUrl, so its own journey_id and flow_id stay
        // inside the url value instead of becoming parameters of the outer deeplink.
        val webViewFinalUrl = webViewBaseUri.buildUpon()
            .appendQueryParameter("url", targetUrl)
            .appendQueryParameter("use_web_title", "false")
            .appendQueryParameter("hides_bottom_bar", "true")
            .appendQueryParameter("bar_visibility", "gone")
            .build()
            .toString()

        // The full deeplink is tracked first, then handed to the inherited mLaunchDeeplink so the
        // screen can open it.
        u4.c(tracker, LatamToPixGoToRegisterKeyTrack(webViewFinalUrl))
        mLaunchDeeplink.value = ISIntentParam(webViewFinalUrl)
    }

    /**
     * Only packs strings the caller has already resolved; PixInputActionCallback builds the modal
     * from this payload.
     */
    fun onCountryChangeClicked(modalTitle: String, changeButtonText: String, keepButtonText: String) {
        val modalData = CountryChangeModalData(
            title = modalTitle,
            changeButtonText = changeButtonText,
            keepButtonText = keepButtonText
        )
        _showCountryChangeModal.value = modalData
    }

    fun onChangeCountryConfirmed() {
        // Set first, so the dismissal that follows is not counted as a cancel even if the save
        // below fails.
        isCloseModalDueToConfirmation = true
        u4.c(tracker, LatamToPixRevertConfirmTrack())
        viewModelScope.launch {
            try {
                // The overlay reload is emitted only after the scanner mode is saved; a failed
                // save still dismisses the modal but skips the reload.
                scannerModeRepository.saveScannerMode("bottom_sheet_mode")
                _dismissModal.value = null
                _reloadScannerOverlay.value = null
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets viewModelScope stop the coroutine instead of
                // treating it as a failed save.
                throw e
            } catch (e: Exception) {
                _dismissModal.value = null
            }
        }
    }

    fun onKeepCurrentCountry() {
        _dismissModal.value = null
    }

    fun trackRevertConfirmationModal() {
        u4.c(tracker, LatamToPixRevertConfirmationTrack())
    }

    fun trackDismissRevertConfirmationModal() {
        // A dismissal after confirming skips the cancel track; the flag is reset either way, so
        // the next time the modal opens it starts unset.
        if (!isCloseModalDueToConfirmation) {
            u4.c(tracker, LatamToPixRevertCancelTrack())
        }
        isCloseModalDueToConfirmation = false // Reset the flag
    }

    private fun checkCoachMarkVisibility() {
        viewModelScope.launch {
            try {
                // The cast to the concrete adapter can throw ClassCastException, which the catch
                // below handles by showing the coach mark as well.
                val hasBeenShown = (scannerModeRepository.localStorage as ISScannerModeLocalDataSourceAdapter).hasCoachMarkBeenShown()
                if (!hasBeenShown) {
                    _shouldShowCoachMark.value = null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Show the coach mark when its state can't be read
                _shouldShowCoachMark.value = null
            }
        }
    }

    /**
     * Records the coach mark as seen; a failed write is swallowed and nothing is emitted.
     */
    fun onCoachMarkShown() {
        viewModelScope.launch {
            try {
                scannerModeRepository.markCoachMarkSeen()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Ignore errors
            }
        }
    }

    /**
     * Payload that travels from onCountryChangeClicked through showCountryChangeModal to the modal
     * builder in PixInputActionCallback.
     */
    data class CountryChangeModalData(
        val title: String,
        val changeButtonText: String,
        val keepButtonText: String,
    )
}
