package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.mercadopago.android.moneyin.v2.calculator.mlc.CalculatorCallbackFunction
import com.mercadopago.android.moneyout.commons.StorageDefinitions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3HomeScreen

// Contenido Compose de la pantalla de transferencias Pix, conectando el dashboard mediante el WindowFocusChangeListener
@Composable
fun UDMP3TransferPixComposeContent(fragment: UDMP3TransferPixFragment) {
    // Obtenemos el ViewTreeObserver desde LocalView para escuchar cambios de enfoque en la ventana
    val viewTreeObserver = LocalView.current.viewTreeObserver
    viewTreeObserver.addOnWindowFocusChangeListener(fragment.dashboardBridge)

    // Se recolecta el estado de la UI con el ciclo de vida del fragmento
    val viewUiState = fragment.homeViewModel.viewUiState.collectAsStateWithLifecycle()

    // Kept across recompositions; the calculator callback below gets this same state object, so
    // the query it writes is not reset on recomposition.
    val queryState = remember { mutableStateOf("") }

    // Estado que indica si se debe animar el botón de QR
    val qrAnimationState = fragment.sharedViewModel.hasToLaunchQrAnimation.collectAsStateWithLifecycle()

    // Estado body del home
    val bodyViewUiState = fragment.homeViewModel.viewBodyUiState.collectAsStateWithLifecycle()

    // Null when the fragment has no clipboardViewModel, and then null is handed to the home screen
    // as the clipboard value.
    val clipboardState = fragment.clipboardViewModel?.state?.collectAsStateWithLifecycle()
    val clipboardValue = clipboardState?.value
    // False when there is no parent dashboard, so the modal below is never opened then.
    val isCurrentDashboard = fragment.parentDashboard?.isVisible == true &&
        fragment.parentDashboard?.isResumed == true

    val simpleKVS = StorageProvider.getSimpleKvs(StorageDefinitions.STORAGE_DEFAULT_TEAM_ID, true)

    // Se verifica que exista un estado modal en el ViewUiState de home
    fragment.homeViewModel.viewUiState.value.getOrNull()?.modalIdentifier?.let { identifier ->
        val propertyId = PropertyId<Pair<String, Boolean>>(identifier)
        // Se consigue el valor guardado para dicho id; si no existe, el modal aún no fue visto
        val data = simpleKVS.getAndMigrate(
            propertyId,
            DataType.BOOLEAN,
            identifier,
            fragment.requireContext()
        ) as? Pair<*, *> ?: Pair(identifier, false)
        // Si la pantalla está visible, se muestra el modal una sola vez y se marca como visto
        if (fragment.isVisible && fragment.isResumed && isCurrentDashboard && fragment.pendingClipboardText != identifier) {
            // A missing stored value falls back to false, so a modal that was never recorded
            // counts as unseen.
            if (data.second != true) {
                val deepLinkData = fragment.homeViewModel.viewUiState.value.getOrNull()?.modalDeeplink
                // If the deeplink is null or the shared first-shown check fails, the flag is not
                // written and the check runs again on the next composition.
                if (deepLinkData != null && fragment.sharedViewModel.markModalDeeplinkShownIfFirst()) {
                    // The seen flag and pendingClipboardText are set before navigating, so a
                    // recomposition during navigation finds this identifier already handled and
                    // skips it.
                    simpleKVS.put(propertyId, Pair(identifier, true))
                    fragment.pendingClipboardText = identifier
                    fragment.sharedViewModel.navigateToDeeplink(deepLinkData)
                }
            }
        }
    }

    // Each callback is remembered per fragment, so the screen gets the same instances across
    // recompositions; the number picks which behaviour each wrapper runs.
    UDMP3HomeScreen(
        viewUiState.value,
        bodyViewUiState.value,
        clipboardValue,
        fragment.clipboardLazy.value,
        qrAnimationState.value,
        remember(fragment) { PixFragmentObserver(fragment, 1) },
        remember(fragment) { PixFragmentAction(fragment, 2) },
        remember(fragment) { CalculatorCallbackFunction(fragment, queryState, 27) },
        remember(fragment) { PixFragmentObserver(fragment, 2) },
        remember(fragment) { PixFragmentTriCallback(fragment, 0) },
        remember(fragment) { PixFragmentAction(fragment, 3) },
        remember(fragment) { USMP3TransferPixNavigationHandler(fragment, 4) },
        remember(fragment) { PixFragmentObserver(fragment, 3) },
        remember(fragment) { PixFragmentObserver(fragment, 4) }
    )
}
