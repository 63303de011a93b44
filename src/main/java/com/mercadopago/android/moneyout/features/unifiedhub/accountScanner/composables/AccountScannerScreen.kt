/*
 * Builds the account scanner screen from a single AccountScannerState: a Scaffold holding a top
 * bar, the camera preview, a scan mask, the account panel and an error view. The integer mode
 * decides which extras appear. Mode 1 shows the snackbar through the Scaffold's host, and modes
 * below 2 use the static mask. Modes 2 and up use the dynamic mask with a snackbar placed inside
 * the content. Modes up to 1 add a dimmer, and modes 3 and up add a loading overlay. The camera
 * reports its Camera instance and mask sizes back through remembered callbacks, and the torch
 * effect and the dynamic mask read those values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.camera.core.Camera
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerAnalyzer
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountComponent
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraComponent
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dimmer.Dimmer
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.ScannerDynamicMask
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.ScannerDynamicMaskState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.error.ErrorViewComponent
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.loading.AccountScannerLoading
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask.ScannerMaskComponent
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarComponent
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarComponent
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.AccountScannerState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ScannerFlashlightState

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@ExperimentalMaterial3Api
@Composable
fun AccountScannerScreen(
    state: AccountScannerState,
    mode: Int, // selects which scanner components are shown
    flashEnabled: Boolean = false,
    onBack: (Track) -> Unit,
    onBackAccount: (Track) -> Unit,
    onFlash: (Track) -> Unit,
    onFaqs: (url: String, track: Track) -> Unit,
    onResult: ((Bitmap) -> Unit)? = {},
    onAction: ((String, String, Track) -> Unit)? = { _, _, _ -> },
) {
    // Stays null until CameraComponent invokes onCameraCreated; the flashlight effect reads it to
    // reach the torch.
    var camera by remember { mutableStateOf(null as Camera?) }
    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    // Null when the context is not a LifecycleOwner; CameraComponent receives whatever this cast
    // yields.
    val lifecycleOwner by rememberUpdatedState(context as? LifecycleOwner)
    // Remembered without keys so CameraComponent gets the same callback instance on every
    // recomposition.
    val onCameraCreated = remember { { cam: Camera? -> camera = cam } }
    // Written back to null by the image result and error close callbacks.
    var errorState: Any? by remember { mutableStateOf(null) }
    var maskSizes by remember { mutableStateOf(null as AccountScannerAnalyzer.ScannerMaskSizes?) }
    // Keyed on onFlash, so a new onFlash from the caller produces a new wrapper instead of a stale
    // one.
    val onFlashClick = remember(onFlash) { { track: Track -> onFlash(track) } }

    // Runs once per composition lifetime. showSnackbar suspends until dismissed, and with
    // Indefinite duration it keeps snackbar data present so the host below keeps composing its
    // custom content; the message itself is never drawn.
    LaunchedEffect(Unit) {
        snackBarHostState.showSnackbar(
            message = "",
            actionLabel = null,
            withDismissAction = false,
            duration = SnackbarDuration.Indefinite
        )
    }

    // Runs again on every flashlight state change. If the camera is still null at that moment, the
    // change is skipped until the state changes again.
    LaunchedEffect(state.scannerFlashlightState) {
        camera?.let { cam ->
            val shouldTurnOn = state.scannerFlashlightState is ScannerFlashlightState.OnState
            // OnState turns the torch on and any other state turns it off, but only on cameras
            // that report a flash unit.
            if (cam.cameraInfo?.hasFlashUnit() == true) {
                cam.cameraControl.enableTorch(shouldTurnOn)
            }
        }
    }
    Scaffold(
        topBar = {
            ScannerTopBarComponent(state.scannerTopBarState,
                    state.scannerFlashlightState,
                    onBack,
                    onFlashClick, onFaqs)
        }, snackbarHost = {
            if (mode == 1) {
                // clipToBounds keeps the slide-in animation from drawing outside the host area.
                SnackbarHost(hostState = snackBarHostState, modifier = Modifier
                    .padding(bottom = 24.dp)
                    .clipToBounds()) { snackbarData ->
                    val visuals = snackbarData.visuals
                    val duration = visuals.duration
                    // The enter animation slides up from one full height below, scales from 0.8
                    // and fades from 0, each over 500 ms; the exit only fades.
                    androidx.compose.animation.AnimatedVisibility(
                        state.scannerSnackBarState !is ScannerSnackBarState.HideState,
                        enter = slideInVertically(
                            animationSpec = tween(500), { fullHeight -> fullHeight }) + scaleIn(
                            animationSpec = tween(500), 0.8f) + fadeIn(
                            animationSpec = tween(500), 0f),
                        exit = fadeOut(),
                    ) {
                        ScannerSnackBarComponent(
                            state.scannerSnackBarState,
                        )
                    }
                }
            }
        }) { _ ->
        val onImageResult = remember(onResult) {
            { result: Bitmap ->
                errorState = null
                // errorState is cleared before forwarding; when onResult is null, the clearing
                // still happens.
                onResult?.invoke(result)
            }
        }
        // Has no keys because it only writes state; the dynamic mask reads maskSizes on the next
        // recomposition.
        val onMaskSizesCalculated = remember {
            { sizes: AccountScannerAnalyzer.ScannerMaskSizes? ->
                maskSizes = sizes
            }
        }
        // The camera drives three callbacks: captured bitmaps, the Camera instance, and mask
        // sizes.
        CameraComponent(
            state.cameraState,
            lifecycleOwner,
            onImageResult,
            onCameraCreated,
            flashEnabled,
            onMaskSizesCalculated
        )
        // Modes 0 and 1, and any negative value, take the static mask; everything else takes the
        // dynamic branch.
        if (mode < 2) {
            ScannerMaskComponent(state.scannerMaskState)
        } else {
            AnimatedVisibility(
                visible = state.scannerDynamicMaskState !is ScannerDynamicMaskState.HideState,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 500)
                ),
                exit = fadeOut(
                    animationSpec = tween(durationMillis = 500)
                )
            ) {
                // maskSizes is null until the camera reports sizes through onMaskSizesCalculated.
                ScannerDynamicMask(
                    state.scannerDynamicMaskState,
                    maskSizes,
                )
            }
            // Positions the snackbar above the lower 75% of the screen. For example, with
            // maxHeight 800dp, height is 600dp and the bottom padding is 616dp, so the snackbar
            // sits at the bottom of the top 184dp.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                val height = maxHeight * 0.75f // 75% of the available size
                val align = Alignment.BottomCenter
                val padding = Modifier.padding(bottom = 16.dp + height)
                Box(modifier = Modifier
                    .fillMaxSize()
                    .then(padding), contentAlignment = align) {
                    AnimatedVisibility(
                        visible = state.scannerSnackBarState !is ScannerSnackBarState.HideState,
                        enter = fadeIn(
                            animationSpec = tween(durationMillis = 500)
                        ),
                        exit = fadeOut(
                            animationSpec = tween(durationMillis = 500)
                        )
                    ) {
                        ScannerSnackBarComponent(
                            state.scannerSnackBarState,
                        )
                    }
                }
            }
        }
        // Emitted after the camera and masks, so it draws on top of them within the Scaffold
        // content.
        AccountComponent(
            state.accountState,
            onBackAccount,
            onAction,
        )
        // Resets errorState when the error view asks to close.
        val onErrorClose = remember(onResult) { { errorState = null } }
        ErrorViewComponent(state.accountErrorState, onErrorClose)
    }
    // Emitted after the Scaffold, outside its content, for mode 1 or below.
    if (mode <= 1) {
        Dimmer(dimmerState = state.dimmerState)
    }
    // The loading overlay is composed only for modes 3 and up.
    if (mode >= 3) {
        AccountScannerLoading(state.scannerLoadingState)
    }
}
