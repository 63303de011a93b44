/*
 * Holds the account scanner screen state as one parcelable value, with one field for each part of
 * the UI: action bar, top bar, camera, mask, snackbar, account, account error and flashlight. Each
 * setup method returns a copy with only the fields for one scanner step changed, and never writes
 * to the receiver. Callers replace their state with the returned value, and the fields not named
 * in a method carry over from the previous state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraState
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
 * Parcelize builds the Parcelable implementation from these constructor properties, so each
 * field's type must be one Parcelize can write. The defaults give a transparent action bar, hidden
 * overlays, a scanning camera, no account error and the flashlight off.
 */
@Parcelize
data class AccountScannerStateV2(
    var actionBarState: ActionBarState = ActionBarState.Transparent,
    var scannerTopBarState: ScannerTopBarState = ScannerTopBarState.HideState,
    var cameraState: CameraState = CameraState.ScanningState,
    var scannerMaskState: ScannerMaskState = ScannerMaskState.HideState,
    var scannerSnackBarState: ScannerSnackBarState = ScannerSnackBarState.HideState,
    var accountState: AccountState = AccountState.HideState,
    var accountErrorState: AccountErrorState? = null,
    var scannerFlashlightState: ScannerFlashlightState = ScannerFlashlightState.OffState
) : Parcelable {

    /**
     * Callers must pass an Exception, because the cast throws ClassCastException for any other
     * Throwable. The top bar switches to its error view from the config's topBar, while the
     * camera, mask and account state keep their values.
     */
    fun setupAccountErrorState(
        safeScannerConfig: ScannerConfig,
        error: Throwable
    ): AccountScannerStateV2 =
        copy(
            scannerTopBarState = ScannerTopBarState.ErrorViewState(safeScannerConfig.topBar),
            scannerSnackBarState = ScannerSnackBarState.HideState,
            accountErrorState = AccountErrorState.ErrorState(error as Exception)
        )

    /**
     * Hides the top bar and snackbar so the account view can fill the screen, and leaves the
     * camera and mask as they were.
     */
    fun setupAccountFullScreenState(validatorInfo: ValidatorInfo): AccountScannerStateV2 =
        copy(
            scannerTopBarState = ScannerTopBarState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState,
            accountState = AccountState.FullScreenState(validatorInfo)
        )

    fun setupActionBarNormalState(): AccountScannerStateV2 =
        copy(actionBarState = ActionBarState.NormalState)

    /**
     * Resets every field to its constructor default except scannerFlashlightState, which keeps its
     * current value.
     */
    fun setupDefaultState(): AccountScannerStateV2 =
        copy(
            actionBarState = ActionBarState.Transparent,
            scannerTopBarState = ScannerTopBarState.HideState,
            cameraState = CameraState.ScanningState,
            scannerMaskState = ScannerMaskState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState,
            accountState = AccountState.HideState,
            accountErrorState = null
        )

    /**
     * Makes the same changes as setupInfoErrorState. setupErrorState makes them too and also hides
     * the top bar. A null icon is passed unchanged to the snackbar.
     */
    fun setupErrorResultState(icon: Icon?): AccountScannerStateV2 =
        copy(
            scannerMaskState = ScannerMaskState.ErrorState,
            scannerSnackBarState = ScannerSnackBarState.ErrorState(icon)
        )

    fun setupErrorState(icon: Icon?): AccountScannerStateV2 =
        copy(
            scannerTopBarState = ScannerTopBarState.HideState,
            scannerMaskState = ScannerMaskState.ErrorState,
            scannerSnackBarState = ScannerSnackBarState.ErrorState(icon)
        )

    /**
     * Unlike setupErrorInfoState, this accepts a null ErrorInfo and stores it in the same
     * ErrorInfoState.
     */
    fun setupFinishState(info: ErrorInfo?): AccountScannerStateV2 =
        copy(accountErrorState = AccountErrorState.ErrorInfoState(info))

    fun setupHideScannerState(): AccountScannerStateV2 =
        copy(
            scannerTopBarState = ScannerTopBarState.HideState,
            scannerSnackBarState = ScannerSnackBarState.HideState
        )

    fun setupInfoErrorState(icon: Icon?): AccountScannerStateV2 =
        copy(
            scannerMaskState = ScannerMaskState.ErrorState,
            scannerSnackBarState = ScannerSnackBarState.ErrorState(icon)
        )

    /**
     * Unlike setupDefaultState, this leaves the mask, account and account error fields untouched.
     */
    fun setupInitialState(
        topBar: ScannerTopBar?
    ): AccountScannerStateV2 = copy(
        actionBarState = ActionBarState.Transparent,
        scannerTopBarState = ScannerTopBarState.ScannerState(topBar),
        cameraState = CameraState.ScanningState,
        scannerSnackBarState = ScannerSnackBarState.HideState
    )

    /**
     * Shuts the camera down while the captured account is read, and clears any earlier account
     * error. A missing maskIcon gives the mask a null icon, and missing reading text becomes an
     * empty message, so the snackbar message is never null.
     */
    fun setupReadingState(safeScannerConfig: ScannerConfig): AccountScannerStateV2 = copy(
        scannerTopBarState = ScannerTopBarState.ScannerState(safeScannerConfig.topBar),
        cameraState = CameraState.ShutdownState,
        scannerMaskState = ScannerMaskState.ShowState(
            safeScannerConfig.maskIcon?.value
        ),
        scannerSnackBarState = ScannerSnackBarState.ReadingState(
            message = safeScannerConfig.snackBar?.reading?.text ?: "",
            icon = safeScannerConfig.snackBar?.reading?.icon
        ),
        accountErrorState = null
    )

    /**
     * Only the snackbar changes here. A null item gives a recommendation with null text and a null
     * icon.
     */
    fun setupRecommendationState(item: SnackBarItem?): AccountScannerStateV2 =
        copy(
            scannerSnackBarState = ScannerSnackBarState.RecommendationState(item?.text, item?.icon)
        )

    fun setupScanningState(item: SnackBarItem?): AccountScannerStateV2 =
        copy(
            scannerSnackBarState = ScannerSnackBarState.ScanningState(item?.text, item?.icon)
        )

    /**
     * Keeps the current top bar and account error, and shows the validated account as a card while
     * the mask finishes.
     */
    fun setupSuccessState(icon: Icon?, validatorInfo: ValidatorInfo): AccountScannerStateV2 =
        copy(
            cameraState = CameraState.SuccessState,
            scannerMaskState = ScannerMaskState.FinishingState,
            scannerSnackBarState = ScannerSnackBarState.SuccessState(icon),
            accountState = AccountState.CardState(validatorInfo)
        )

    fun setupErrorInfoState(errorInfo: ErrorInfo): AccountScannerStateV2 =
        copy(accountErrorState = AccountErrorState.ErrorInfoState(errorInfo))

    /**
     * The two flashlight methods change only this field, and setupDefaultState leaves it alone, so
     * only these methods turn the flashlight off or on.
     */
    fun setupFlashlightOffState(): AccountScannerStateV2 = copy(scannerFlashlightState = ScannerFlashlightState.OffState)

    fun setupFlashlightOnState(): AccountScannerStateV2 = copy(scannerFlashlightState = ScannerFlashlightState.OnState)
}
