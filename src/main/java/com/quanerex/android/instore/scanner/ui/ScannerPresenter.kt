/*
 * Presenter for the scanner screen. When a view attaches, it prepares that view and registers a
 * ScannerFlowListener in bottom-sheet mode with the camera delegate, and that listener later calls
 * back into this presenter. The mutable ScannerState is shared with the listener, and its
 * bottomSheetLastState links the expand, hide and collapse methods. isBuyerQrEnabled and
 * isMoneyInQrEnabled combine remote flags with the operator session and isOperatorBlocked; both
 * the listener and this presenter use them. Several methods cast the view and injected interfaces
 * to concrete classes, so they depend on those implementations being supplied.
 */
package com.quanerex.android.instore.scanner.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.instore.buyerqr.flag.BuyerQrFeatureFlags
import com.quanerex.android.instore.buyerqr.flag.BuyerQrRemoteFeatureFlags
import com.quanerex.android.instore.core.permissions.scanner.ScannerPermissionMarker
import com.quanerex.android.instore.core.tracking.flow.EntryFlowController
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.framework.ui.utils.runIfActive
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import com.quanerex.android.instore.moneyin.delegate.MoneyInDelegate
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFallbackFeatureFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlagProvider
import com.quanerex.android.instore.scanner.ScannerCallback
import com.quanerex.android.instore.scanner.ScannerMessage
import com.quanerex.android.instore.scanner.delegate.ScannerCameraDelegate
import com.quanerex.android.instore.scanner.delegate.ScannerModeDelegateImpl
import com.quanerex.android.instore.scanner.flag.ScannerFlagProvider
import com.quanerex.android.instore.scanner.flag.ScannerPixFeatureFlag
import com.quanerex.android.instore.scanner.tracking.ScannerTracking
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

open class ScannerPresenter(
    val gson: Gson,
    val scannerTracker: ScannerTracking,
    val deeplinkData: ScannerDeeplinkRouter,
    var sessionId: String,
    val buyerQrFlag: BuyerQrFeatureFlags,
    var scannerState: ScannerState,
    val scannerConfig: ScannerCallback,
    val moneyInQrFlag: MoneyInQrFlagProvider,
    val realEstateFlag: ScannerFlagProvider,
    val flowTimeHelper: MeasureFlowTimeHelper,
    var isOperatorBlocked: Boolean,
    val trackingFlowObserver: TrackingFlowObserver,
    val permissionHelper: ScannerPermissionMarker,
    val scannerDelegate: ScannerCameraDelegate,
    val moneyInDelegate: MoneyInDelegate,
) : MvpPresenter<ScannerView>() {

    var type: String? = null
    var referenceId: String? = null
    var scannerMessage: ScannerMessage? = null

    /**
     * Being final keeps initScanner tied to every attach. super runs first so that view is set
     * before initScanner reads it. An MvpView that is not a ScannerView fails the cast here.
     */
    final override fun attachView(mvpView: MvpView) {
        super.attachView(mvpView as ScannerView)
        initScanner()
    }

    /**
     * The event records the torch state from scannerState, the preview value and trackingPath
     * passed through EventDispatcher.valueOrUndefined. The session is cleared only after the event
     * is dispatched.
     */
    fun trackAbort() {
        val isCameraTorchOn = scannerState.isTorchChecked
        with(scannerTracker) {
            val event = buildTrack(
                "/instore/scan_qr/abort",
                "event",
                hashMapOf(
                    "camera_flash" to isCameraTorchOn,
                    "camera_preview" to cameraPreviewTrackingValue,
                    "from" to EventDispatcher.valueOrUndefined(trackingPath)
                ),
                true,
                null,
            )
            dispatch(event)
            (trackingFlowObserver as EntryFlowController).clearSession()
        }
    }

    /**
     * Does nothing without an attached view. Otherwise it hides both sheets, still passing the
     * current buyer QR result, and shows loading only when the real estate flag is on (unknown
     * counts as false).
     */
    fun refreshView() {
        if (isViewAttached()) {
            with(view as ScannerActivity) {
                updateBottomSheetVisibility(false, isBuyerQrEnabled(), null)
                updateFakeBottomSheetVisibility(false, isBuyerQrEnabled())
                val realEstateFeatureFlag = realEstateFlag as ScannerPixFeatureFlag
                if (realEstateFeatureFlag.featureFlagChecker.isFeatureEnabled(
                        realEstateFeatureFlag.context,
                        "is_instore_real_estates_enabled",
                        false
                    )
                ) {
                    (view as ScannerView).showLoading()
                }
            }
        }
    }

    /**
     * Has no attach check of its own, so it relies on attachView having just set the view.
     */
    fun initScanner() {
        (view as ScannerView).showTorchMessage()

        val realEstateFeatureFlag = realEstateFlag as ScannerPixFeatureFlag
        if (realEstateFeatureFlag.featureFlagChecker.isFeatureEnabled(
                realEstateFeatureFlag.context,
                "is_instore_real_estates_enabled",
                false
            )
        ) {
            (view as ScannerView).hideBottomSheet()
        }

        // Mode 2 sends this listener down onResult's bottom-sheet branch instead of the deep-link
        // branch.
        val flowDelegate = ScannerFlowListener(this, OPEN_BOTTOM_SHEET)
        (scannerDelegate as ScannerModeDelegateImpl).getScannerModeCallback(flowDelegate)
    }

    /**
     * Recording COLLAPSED as the last state lets a later collapseBottomSheet actually collapse the
     * sheet. The behavior used here is the one the listener stored on the activity.
     */
    fun expandBottomSheet() {
        if (isViewAttached()) {
            scannerState.bottomSheetLastState = BottomSheetBehavior.STATE_COLLAPSED
            val activity = view as ScannerActivity
            activity.runIfActive { activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED) }
            val buyerQrEnabled = isBuyerQrEnabled()
            (view as ScannerActivity).updateFakeBottomSheetVisibility(true, buyerQrEnabled)
        }
    }

    fun collapseBottomSheet() {
        if (isViewAttached()) {
            // Example: expand then collapse finds COLLAPSED and collapses the sheet. Hide then
            // collapse finds EXPANDED and only hides the fake sheet.
            if (scannerState.bottomSheetLastState == BottomSheetBehavior.STATE_COLLAPSED) {
                val activity = view as ScannerActivity
                activity.runIfActive { activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
            }
            val buyerQrEnabled = isBuyerQrEnabled()
            (view as ScannerActivity).updateFakeBottomSheetVisibility(false, buyerQrEnabled)
        }
    }

    fun hideBottomSheet() {
        if (isViewAttached()) {
            // Recording EXPANDED here makes a following collapseBottomSheet skip the behavior and
            // leave the sheet as hide left it.
            scannerState.bottomSheetLastState = BottomSheetBehavior.STATE_EXPANDED
            val activity = view as ScannerActivity
            activity.runIfActive { activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
            val buyerQrEnabled = isBuyerQrEnabled()
            (view as ScannerActivity).updateFakeBottomSheetVisibility(false, buyerQrEnabled)
        }
    }

    /**
     * Example: an operator session without the "pay_qr" scope gives false even with the remote
     * flag on. A non-operator with the flag on gives true. isOperatorBlocked set to true gives
     * false in every case.
     */
    fun isBuyerQrEnabled(): Boolean {
        val isOperatorBlockingQr = AuthenticationFacade.isOperatorSession() &&
                !CollaboratorScopes.hasScope("pay_qr")

        val isOperatorToggleEnable = !isOperatorBlockingQr

        val buyerQrEnabled = (buyerQrFlag as BuyerQrRemoteFeatureFlags).isBuyerQrEnabled() && isOperatorToggleEnable

        return if (!isOperatorBlocked) buyerQrEnabled else false
    }

    /**
     * Any operator session disables this, whatever its scopes, unlike the buyer QR check. An
     * unknown flag counts as false, and isOperatorBlocked overrides everything.
     */
    fun isMoneyInQrEnabled(): Boolean {
        val isOperatorBlockingMlmQr = AuthenticationFacade.isOperatorSession()
        val fallbackFlag = moneyInQrFlag as MoneyInQrFallbackFeatureFlag
        val moneyInQrEnabled = fallbackFlag.featureFlagChecker.isFeatureEnabled(
            fallbackFlag.context,
            "is_instore_money_in_qr",
            false
        ) && !isOperatorBlockingMlmQr

        return if (!isOperatorBlocked) moneyInQrEnabled else false
    }

    companion object {
        /**
         * Differs from ScannerFlowListener's OPEN_DEEP_LINK (1), which is why initScanner's
         * listener never builds a deep link.
         */
        private const val OPEN_BOTTOM_SHEET = 2
    }
}
