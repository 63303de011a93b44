/*
 * Fetches the money-in QR once, when the view model is created, and publishes what the screen
 * needs through LiveData: the texts, the share action, and the QR. Depending on a feature flag,
 * the QR goes out either as a generated bitmap or as raw data. The fetched segment chooses between
 * the seller layout and the individual layout. After that the view reports user events back.
 * sharing blocks a second share until onViewResumed, onSwipeDown or onShareInitError clears it,
 * and viewExpanded decides whether leaving the view is tracked. Tracking calls for view, swipes
 * and leave attach data built from the mapped segment.
 */
package com.quanerex.android.instore.moneyinqr.ui

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrInteractor
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrPolicy
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFeatureFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlagProvider
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrSellerFeatureFlag
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker
import kotlinx.coroutines.launch

/**
 * flag and sellerFlag are cast to concrete classes whenever they are read, so another
 * implementation throws ClassCastException. The fetch coroutine catches that and posts it to
 * error.
 */
internal class MoneyInQrViewModel(
    private val getQRDataUseCase: MoneyInQrPolicy,
    private val generateQRCodeUseCase: MoneyInQrInteractor,
    private val flag: MoneyInQrFlagProvider,
    private val sellerFlag: MoneyInQrFlag,
    private val tracker: MoneyInQrTracker
) : BaseViewModel() {

    /**
     * Only the fetch sets these strings. When both exist, getQRDataToShare prefers
     * qrDataCopyPaste.
     */
    private var qrData: String? = null
    private var qrDataCopyPaste: String? = null
    /**
     * After the fetch this holds seller or individual. Before the fetch it is null, and tracking
     * then builds segment data from null.
     */
    private var segment: String? = null

    private val _qrCode = MutableLiveData<Bitmap?>()
    val qrCode: LiveData<Bitmap?>
        get() = _qrCode

    private val _error = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> get() = _error

    private val _action = MutableLiveData<String?>()
    val action: LiveData<String?> get() = _action

    private val _title = MutableLiveData<Int?>()
    val title: LiveData<Int?> get() = _title

    private val _description = MutableLiveData<Int?>()
    val description: LiveData<Int?> get() = _description

    private val _footer = MutableLiveData<Int?>()
    val footer: LiveData<Int?> get() = _footer

    private val _shareQRData = TrackingLiveData<String>()
    val shareQRData: LiveData<String> get() = _shareQRData

    private val _dataFetched = MutableLiveData<String?>()
    val dataFetched: LiveData<String?> get() = _dataFetched

    private val _copyQRData = TrackingLiveData<String>()
    val copyQRData: LiveData<String> get() = _copyQRData

    /**
     * sharing guards against overlapping share flows. viewExpanded records whether the sheet was
     * last swiped up.
     */
    private var sharing = false
    private var viewExpanded = false

    /**
     * The fetch starts in init. LiveData keeps the latest value, so observers attached later still
     * receive what was already posted.
     */
    init {
        getMoneyInQr()
    }

    private fun getMoneyInQr() {
        viewModelScope.launch {
            try {
                val qr = getQRDataUseCase.getMoneyInQrData()
                segment = mapSegment(qr.segment)
                qrData = qr.qrData
                qrDataCopyPaste = qr.qrDataCopyPaste
                // Texts and action are posted before the QR is produced, so they stay on screen
                // even if QR generation fails afterwards.
                setupView()
                val sizeFixFlag = flag as MoneyInQrFeatureFlag
                // With the size fix the view draws the QR itself from the raw data
                if (sizeFixFlag.featureFlagChecker.isFeatureEnabled(
                        sizeFixFlag.context,
                        "is_instore_money_in_qr_size_fix_enabled",
                        false
                    )
                ) {
                    _dataFetched.value = qr.qrData
                } else {
                    val bitmap = generateQRCodeUseCase.generateQrCode(qr.qrData)
                    _qrCode.value = bitmap
                }
            } catch (exception: Throwable) {
                onMoneyInQrError(exception)
            }
        }
    }

    /**
     * Blank counts as missing. With qrDataCopyPaste set to a single space and qrData set to abc,
     * the result is abc. If both are null or blank, the result is null, so performAction does
     * nothing and sellers get no action.
     */
    private fun getQRDataToShare() = qrDataCopyPaste?.takeIf { it.isNotBlank() } ?: qrData?.takeIf { it.isNotBlank() }

    private fun handleCopy(data: String) {
        _copyQRData.value = data
    }

    private fun handleCopyAndShare(data: String) {
        handleCopy(data)
        initShare(data)
    }

    private fun initShare(textData: String) {
        _shareQRData.value = textData
    }

    private fun isSellerExperienceEnabled(seg: String?): Boolean {
        // The match ignores case, and a null seg never matches. So Seller with the flag on maps to
        // seller, while any segment maps to individual when the flag is off.
        if ("seller".equals(seg, ignoreCase = true)) {
            val sellerFeatureFlag = sellerFlag as MoneyInQrSellerFeatureFlag
            if (sellerFeatureFlag.featureFlagChecker.isFeatureEnabled(
                    sellerFeatureFlag.context,
                    "is_instore_money_in_qr_seller_enabled",
                    false
                )
            ) {
                return true
            }
        }
        return false
    }

    private fun mapSegment(seg: String?): String {
        return if (isSellerExperienceEnabled(seg)) "seller" else "individual"
    }

    private fun onMoneyInQrError(exception: Throwable) {
        _error.value = exception
    }

    private fun performAction(action: String) {
        // With no shareable data, nothing happens, not even the share track.
        getQRDataToShare()?.let {
            tracker.sendTrack(tracker.buildTrack("/instore/money_in_qr/share", "event", null, true, null))
            // Only the exact string copy_and_share also posts to copyQRData; any other action only
            // shares.
            if (action == "copy_and_share") {
                handleCopyAndShare(it)
            } else {
                initShare(it)
            }
        }
    }

    private fun setupIndividualView() {
        _title.value = StringResources.instore_money_in_pix_show_qr_code_title
        _description.value = null
        _footer.value = StringResources.instore_money_in_pix_show_qr_message
        // The individual layout never offers an action.
        _action.value = null
    }

    private fun setupSellersView() {
        _title.value = StringResources.instore_money_in_pix_qr_get_paid
        _description.value = StringResources.instore_money_in_pix_show_or_share_to_accept_payment
        _footer.value = null
        // Sellers get an action only when there is text to share. The seller copy flag decides
        // which action they get.
        _action.value = if (getQRDataToShare() != null) sellerShareAction() else null
    }

    private fun setupView() {
        // mapSegment yields only seller or individual, so else covers individual and the null
        // segment before any fetch.
        when (segment) {
            "seller" -> setupSellersView()
            else -> setupIndividualView()
        }
    }

    /**
     * Drawing failures are only tracked. Nothing is posted to error, so the screen is left as it
     * is.
     */
    fun handleDrawQRError(error: Throwable) {
        tracker.trackScreenView("draw_money_in_qr", error.message)
    }

    fun onActionClicked(action: String) {
        // A tap while a share is in progress is ignored, and the attempt is tracked instead.
        if (sharing.not()) {
            performAction(action)
        } else {
            tracker.trackScreenView("share_in_progress", "another share process in progress.")
        }
    }

    fun onBottomSheetViewed() {
        tracker.sendTrack(
            tracker.buildTrack("/instore/money_in_qr", "view", MoneyInQrTracker.buildSegmentData(segment), true, null)
        )
    }

    fun onLeaveView() {
        // Leaving is tracked only if the last swipe was up, since onSwipeDown clears the flag.
        if (viewExpanded) {
            tracker.sendTrack(
                tracker.buildTrack(
                    "/instore/money_in_qr/leave",
                    "event",
                    MoneyInQrTracker.buildSegmentData(segment),
                    true,
                    null
                )
            )
        }
    }

    fun onShareInit() {
        // The fragment callback sets this before it launches the share chooser.
        sharing = true
    }

    fun onShareInitError() {
        sharing = false
        tracker.trackScreenView("share_init_friction", "There are no apps available for sharing.")
    }

    fun onSwipeDown() {
        viewExpanded = false
        sharing = false
        tracker.sendTrack(
            tracker.buildTrack(
                "/instore/money_in_qr/swipe_down",
                "event",
                MoneyInQrTracker.buildSegmentData(segment),
                true,
                null
            )
        )
    }

    fun onSwipeUp() {
        viewExpanded = true
        tracker.sendTrack(
            tracker.buildTrack(
                "/instore/money_in_qr/swipe_up",
                "event",
                MoneyInQrTracker.buildSegmentData(segment),
                true,
                null
            )
        )
    }

    fun onViewResumed() {
        // Resuming clears sharing, so the next tap on the action is accepted again.
        sharing = false
    }

    private fun sellerShareAction(): String {
        val sellerFeatureFlag = sellerFlag as MoneyInQrSellerFeatureFlag
        // Returns copy_and_share only when the seller copy flag is enabled; otherwise it returns
        // share.
        return if (sellerFeatureFlag.featureFlagChecker.isFeatureEnabled(
                sellerFeatureFlag.context,
                "is_instore_money_in_qr_seller_copy_enabled",
                false
            )
        )
            "copy_and_share"
        else
            "share"
    }
}
