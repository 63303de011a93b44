/*
 * Reacts to a scanner-mode code by reshaping the scanner screen that a ScannerPresenter owns. The
 * mode set at construction picks the path: mode 1 turns the code into a deep link, and any other
 * mode swaps fragments and bottom sheets based on the code and on the presenter's buyer QR and
 * money-in QR checks. Every screen change goes through presenter.view cast to ScannerActivity or
 * ScannerView, so a view of that type must be attached when a callback arrives. Camera permission
 * answers are written into the presenter's shared scannerState.
 */
package com.quanerex.android.instore.scanner.ui

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.buyerqr.flag.BuyerQrRemoteFeatureFlags
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment
import com.quanerex.android.instore.core.permissions.scanner.ScannerPermissionContract
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFallbackFeatureFlag
import com.quanerex.android.instore.scanner.delegate.ScannerResultDelegate
import com.quanerex.android.instore.scanner.ui.pixinput.ISPixInputFragment

class ScannerFlowListener(
    val presenter: ScannerPresenter,
    val mode: Int
) : ScannerResultDelegate, ScannerPermissionContract {

    /**
     * Only "pix_latam_mode" is matched in both branches, and "bottom_sheet_mode" also matters in
     * the else branch; any other code falls through to the flag checks.
     */
    override fun onResult(code: String) {
        with(presenter) {
            when (mode) {
                OPEN_DEEP_LINK -> {
                    // Example: in mode 1, the code "pix_latam_mode" picks pixLatamUrl, and any
                    // other string, empty included, picks defaultUrl.
                    val isPixLatamCode = code == "pix_latam_mode"
                    val deepLinkConfig = deeplinkData.deepLinkConfig
                    val url = if (isPixLatamCode) {
                        deepLinkConfig.pixLatamUrl
                    } else {
                        deepLinkConfig.defaultUrl
                    }
                    // The target URL travels as the "url" query parameter of the base deep link
                    val builder = Uri.parse(deepLinkConfig.baseDeepLink).buildUpon()
                    // appendQueryParameter encodes the value, so a target URL that has its own
                    // query string still arrives as one parameter.
                    builder.appendQueryParameter("url", url)
                    val deepLink = builder.build().toString()
                    (presenter.view as ScannerActivity).openDeepLink(deepLink)
                }
                else -> {
                    // This branch covers every mode except OPEN_DEEP_LINK, including the mode 2
                    // that ScannerPresenter.initScanner passes.
                    if (code == "pix_latam_mode") {
                        with(presenter.view as ScannerActivity) {
                            val screenErrorLayout =
                                findViewById<FrameLayout>(ResourceIds.screenErrorFrameLayout)
                            // The transaction runs only while the error layout exists and is
                            // hidden, so a repeated pix code while it is showing adds nothing.
                            if (screenErrorLayout != null && screenErrorLayout.visibility != View.VISIBLE) {
                                // Reusing the fragment found under the tag keeps one instance
                                // bound to "pixInputFragment" across repeated calls.
                                val fragment: Fragment =
                                    supportFragmentManager.findFragmentByTag("pixInputFragment")
                                        ?: ISPixInputFragment()
                                val transaction = supportFragmentManager.beginTransaction()
                                transaction.n(
                                    ResourceIds.screenErrorFrameLayout,
                                    fragment,
                                    "pixInputFragment",
                                )
                                transaction.commit()
                                supportFragmentManager.G()
                                // The layout is made visible only after the fragment is placed,
                                // and that visibility is what the check above tests on the next
                                // call.
                                screenErrorLayout.visibility = View.VISIBLE
                            }

                            // Both sheets are hidden and the buyer QR fragment is removed, so the
                            // pix input is the only panel left over the camera.
                            updateBottomSheetVisibility(false, true, null)
                            updateFakeBottomSheetVisibility(false, true)

                            (presenter.view as ScannerView).showCameraPermission()
                            ScannerFragmentHelper.removeFragmentByTag(this, "buyerQrFragment")
                        }
                    } else {
                        (presenter.view as ScannerView).hideLoading()

                        // Both checks are read once here, so the setup branch and the visibility
                        // check further down agree even if flags change meanwhile.
                        val buyerQrEnabled = presenter.isBuyerQrEnabled()
                        val moneyInQrEnabled = presenter.isMoneyInQrEnabled()
                        if (buyerQrEnabled) {
                            with(presenter.view as ScannerActivity) {
                                val bottomSheet =
                                    findViewById<View>(ResourceIds.buyer_qr_bottom_sheet).also { bottomSheetView = it }
                                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                                val transaction = supportFragmentManager.beginTransaction()
                                val fragment: BuyerQrFragment = getBuyerQrFragment() ?: BuyerQrFragment()
                                transaction.n(
                                    ResourceIds.buyer_qr_bottom_sheet,
                                    fragment,
                                    "buyerQrFragment",
                                )
                                transaction.commit()
                                supportFragmentManager.G()

                                // scanningStarted makes the zero slide offset apply only the first
                                // time a buyer QR fragment is set up on this activity.
                                if (!scanningStarted) {
                                    scanningStarted = true
                                    fragment.updateSlideOffset(0f)
                                }

                                // The sheet callback gets two ScannerActionHandler instances,
                                // built with action codes 2 and 3, and a null third argument.
                                bottomSheetBehavior.B(
                                    SheetCallback(
                                        ScannerActionHandler(
                                            this,
                                            HIDE_SCANNER_ACTION_ERROR
                                        ),
                                        ScannerActionHandler(
                                            this,
                                            HIDE_SCANNER_ACTION_EXPLOSION
                                        ),
                                        null
                                    )
                                )
                                // When the experiment is off, scannerListener is not assigned here
                                // and keeps whatever value it already had.
                                if (ScannerActivity.isQrExperimentEnabled()) {
                                    fragment.scannerListener = this
                                }
                            }
                            (presenter.view as ScannerActivity).setupFakeBottomSheet()
                        } else if (moneyInQrEnabled) {
                            val fallbackFlag = presenter.moneyInQrFlag as MoneyInQrFallbackFeatureFlag
                            // If the flag is unknown, it counts as false. It only decides call
                            // order: true sets up the fake sheet first, false sets up the real
                            // sheet first.
                            val isMoneyInQrResizeEnabled = fallbackFlag.featureFlagChecker.isFeatureEnabled(
                                fallbackFlag.context,
                                "is_instore_money_in_qr_size_fix_enabled",
                                false
                            )
                            when (isMoneyInQrResizeEnabled) {
                                true -> {
                                    (presenter.view as ScannerActivity).setupFakeBottomSheet()
                                    (presenter.view as ScannerActivity).setupBottomSheet()
                                }
                                false -> {
                                    (presenter.view as ScannerActivity).setupBottomSheet()
                                    (presenter.view as ScannerActivity).setupFakeBottomSheet()
                                }
                            }
                        }

                        // Runs when either feature is on, or when the code is "bottom_sheet_mode"
                        // even if both are off.
                        if (buyerQrEnabled || moneyInQrEnabled || code == "bottom_sheet_mode") {
                            val buyerQrFlags = presenter.buyerQrFlag as BuyerQrRemoteFeatureFlags
                            // Example: with the remote buyer QR flag on, visibility follows
                            // isBuyerQrEnabled, so an operator session without the "pay_qr" scope
                            // gets false. With that flag off, it follows isMoneyInQrEnabled.
                            val bottomSheetIsEnabled =
                                if (buyerQrFlags.isBuyerQrEnabled()) presenter.isBuyerQrEnabled() else presenter.isMoneyInQrEnabled()

                            (presenter.view as ScannerView).showError()
                            (presenter.view as ScannerActivity).updateBottomSheetVisibility(
                                bottomSheetIsEnabled,
                                buyerQrFlags.isBuyerQrEnabled(),
                                null
                            )
                            (presenter.view as ScannerActivity).updateFakeBottomSheetVisibility(
                                true,
                                buyerQrEnabled
                            )
                        }
                        (presenter.view as ScannerActivity).hideScreenError()
                    }
                }
            }
        }
    }

    /**
     * The new answer is stored before isCameraPermissionAccepted is read, so the check sees it.
     * Nothing is shown while no view is attached.
     */
    override fun onCameraPermissionChanged(accepted: Boolean) {
        presenter.run {
            scannerState.setCameraPermissionState(accepted)
            if (view != null && scannerState.isCameraPermissionAccepted) {
                (presenter.view as ScannerView).showCameraPermissionDenied()
            }
        }
    }

    /**
     * Mode 1 differs from ScannerPresenter's OPEN_BOTTOM_SHEET (2), so listeners the presenter
     * creates always take the else branch of onResult.
     */
    companion object {
        private const val HIDE_SCANNER_ACTION_ERROR = 2
        private const val HIDE_SCANNER_ACTION_EXPLOSION = 3
        private const val OPEN_DEEP_LINK = 1
    }
}
