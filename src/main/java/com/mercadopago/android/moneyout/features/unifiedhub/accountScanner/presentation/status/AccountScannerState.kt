/*
 * Holds the whole account-scanner screen as one Parcelable snapshot: a field for each on-screen
 * element (action bar, top bar, camera, masks, snackbar, account card, error, flashlight, dimmer,
 * loading, navigation). Every setup method returns a new snapshot through copy, changing only the
 * fields it names and carrying the rest over. Callers are expected to keep the returned value,
 * because none of the methods changes the instance it is called on. Fields a method leaves out
 * keep their earlier values, so the order of calls decides what stays shown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

import android.os.Parcelable

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dimmer.DimmerState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.ScannerDynamicMaskState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.loading.ScannerLoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask.ScannerMaskState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ErrorInfo
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerTopBar
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.SnackBarItem
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo

import kotlinx.parcelize.Parcelize

/**
 * Each default describes a hidden, idle screen with the camera scanning and no error or pending
 * navigation; Parcelize lets the whole snapshot go into a Bundle.
 */
@Parcelize
data class AccountScannerState(
    var actionBarState: ActionBarState = ActionBarState.Transparent,
    var scannerTopBarState: ScannerTopBarState = ScannerTopBarState.HideState,
    var cameraState: CameraState = CameraState.ScanningState,
    var scannerMaskState: ScannerMaskState = ScannerMaskState.HideState,
    var scannerDynamicMaskState: ScannerDynamicMaskState = ScannerDynamicMaskState.HideState,
    var scannerSnackBarState: ScannerSnackBarState = ScannerSnackBarState.HideState,
    var accountState: AccountState = AccountState.HideState,
    var accountErrorState: AccountErrorState? = null,
    var scannerFlashlightState: ScannerFlashlightState = ScannerFlashlightState.OffState,
    var dimmerState: DimmerState = DimmerState.HideState,
    var scannerLoadingState: ScannerLoadingState = ScannerLoadingState.HideState,
    var navigationState: NavigationState? = null
) : Parcelable {
    /**
     * Shows the scanner top bar with the given (possibly null) bar and puts the camera in preview.
     * It hides both masks and the snackbar but leaves the account, error, flashlight, dimmer,
     * loading and navigation fields as they were.
     */
    fun setupInitialState(
        topBar: ScannerTopBar?
    ) =
        this.copy(
            actionBarState = ActionBarState.Transparent,
            scannerTopBarState = ScannerTopBarState.ScannerState(scannerTopBar = topBar),
            cameraState = CameraState.PreviewState,
            scannerMaskState = ScannerMaskState.HideState,
            scannerDynamicMaskState = ScannerDynamicMaskState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState
        )

    /**
     * Moves the camera to processing and builds the masks and snackbar from the config. For
     * example, with a null snackBar the reading text falls back to an empty string and the icon to
     * null. A null maskIcon gives both masks a null value, and any earlier account error is
     * cleared.
     */
    fun setupReadingState(
        safeScannerConfig: ScannerConfig,
    ) = this.copy(
        scannerTopBarState = ScannerTopBarState.ScannerState(
            scannerTopBar = safeScannerConfig.topBar
        ),
        cameraState = CameraState.ProcessingState,
        scannerMaskState = ScannerMaskState.ShowState(safeScannerConfig.maskIcon?.value),
        scannerDynamicMaskState = ScannerDynamicMaskState.LoadingState(
            safeScannerConfig.maskIcon?.value
        ),
        scannerSnackBarState = ScannerSnackBarState.ReadingState(
            safeScannerConfig.snackBar?.reading?.text.orEmpty(),
            safeScannerConfig.snackBar?.reading?.icon
        ),
        accountErrorState = null
    )

    /**
     * Changes only the camera field, so masks and snackbar from the reading step stay as they are.
     */
    fun setupScanningState() =
        this.copy(
            cameraState = CameraState.ScanningState
        )

    /**
     * Shows the account card built from validatorInfo together with the finishing mask and the
     * success snackbar, but leaves the top bar unchanged.
     */
    fun setupSuccessState(
        successIcon: Icon?,
        validatorInfo: ValidatorInfo
    ) =
        this.copy(
            cameraState = CameraState.SuccessState,
            scannerMaskState = ScannerMaskState.FinishingState,
            scannerSnackBarState = ScannerSnackBarState.SuccessState(successIcon),
            accountState = AccountState.CardState(validatorInfo)
        )

    /**
     * Has the same effect as setupInfoErrorState; the top bar stays as it is, unlike in
     * setupErrorState.
     */
    fun setupErrorResultState(errorIcon: Icon?) =
        this.copy(
            scannerMaskState = ScannerMaskState.ErrorState,
            scannerSnackBarState = ScannerSnackBarState.ErrorState(errorIcon)
        )

    fun setupDynamicMaskShowState() =
        this.copy(
            scannerDynamicMaskState = ScannerDynamicMaskState.ShowState
        )

    /**
     * Hides the top bar and snackbar so that the account view in full-screen form is the only
     * scanner element still set to show.
     */
    fun setupAccountFullScreenState(validatorInfo: ValidatorInfo) =
        this.copy(
            scannerTopBarState = ScannerTopBarState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState,
            accountState = AccountState.FullScreenState(validatorInfo)
        )

    fun setupActionBarNormalState() =
        this.copy(
            actionBarState = ActionBarState.NormalState
        )

    fun setupFlashlightOffState() =
        this.copy(
            scannerFlashlightState = ScannerFlashlightState.OffState
        )

    fun setupFlashlightOnState() =
        this.copy(
            scannerFlashlightState = ScannerFlashlightState.OnState
        )

    /**
     * Unlike setupErrorInfoState, accepts a null errorInfo and still wraps it in ErrorInfoState.
     */
    fun setupFinishState(errorInfo: ErrorInfo?) =
        this.copy(
            accountErrorState = AccountErrorState.ErrorInfoState(errorInfo)
        )

    /**
     * Resets the scanner elements and clears the account and error fields, but keeps the
     * flashlight, dimmer, loading and navigation values.
     */
    fun setupDefaultState() =
        this.copy(
            actionBarState = ActionBarState.Transparent,
            scannerTopBarState = ScannerTopBarState.HideState,
            cameraState = CameraState.ScanningState,
            scannerMaskState = ScannerMaskState.HideState,
            scannerDynamicMaskState = ScannerDynamicMaskState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState,
            accountState = AccountState.HideState,
            accountErrorState = null
        )

    fun setUpDimmerHideState() =
        this.copy(
            dimmerState = DimmerState.HideState
        )

    fun setUpDimmerVisibleState() =
        this.copy(
            dimmerState = DimmerState.VisibleState
        )

    fun setupLoadingShowState() =
        this.copy(
            scannerLoadingState = ScannerLoadingState.ShowState
        )

    /**
     * Differs from setupInfoErrorState and setupErrorResultState only in also hiding the top bar.
     */
    fun setupErrorState(errorIcon: Icon?) =
        this.copy(
            scannerTopBarState = ScannerTopBarState.HideState,
            scannerMaskState = ScannerMaskState.ErrorState,
            scannerSnackBarState = ScannerSnackBarState.ErrorState(errorIcon)
        )

    fun setupInfoErrorState(errorIcon: Icon?) =
        this.copy(
            scannerMaskState = ScannerMaskState.ErrorState,
            scannerSnackBarState = ScannerSnackBarState.ErrorState(errorIcon)
        )

    /**
     * Passes text and icon through as nullable, unlike setupReadingState, which turns a missing
     * text into an empty string.
     */
    fun setupRecommendationState(scanning: SnackBarItem?) =
        this.copy(
            scannerSnackBarState = ScannerSnackBarState.RecommendationState(
                text = scanning?.text,
                icon = scanning?.icon
            )
        )

    fun setupSnackBarScanningState(snackBarItem: SnackBarItem?) =
        this.copy(
            scannerSnackBarState = ScannerSnackBarState.ScanningState(
                text = snackBarItem?.text,
                icon = snackBarItem?.icon
            )
        )

    /**
     * Keeps the config's top bar but switches it to its error-view variant. It hides the snackbar
     * and stores the exception in an ErrorState, leaving the camera and mask fields unchanged.
     */
    fun setupAccountErrorState(safeScannerConfig: ScannerConfig, exception: Throwable?) =
        this.copy(
            scannerTopBarState = ScannerTopBarState.ErrorViewState(
                scannerTopBar = safeScannerConfig.topBar
            ),
            scannerSnackBarState = ScannerSnackBarState.HideState,
            accountErrorState = AccountErrorState.ErrorState(
                exception = exception as Exception
            )
        )

    fun setupErrorInfoState(errorInfo: ErrorInfo) =
        this.copy(
            accountErrorState = AccountErrorState.ErrorInfoState(errorInfo)
        )

    /**
     * Clears only the top bar and snackbar; the masks, camera and account fields keep their
     * current values.
     */
    fun setupHideScannerState() =
        this.copy(
            scannerTopBarState = ScannerTopBarState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState
        )

    /**
     * Sets a redirect request; no method here sets navigationState back to null, so the request
     * stays in later copies.
     */
    fun setupRedirectDeeplinkState(deeplink: String, value: String?) =
        this.copy(
            navigationState = NavigationState.DeeplinkRedirectState(deeplink, value)
        )
}
