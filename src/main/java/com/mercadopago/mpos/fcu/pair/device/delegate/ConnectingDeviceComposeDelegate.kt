/*
 * Adapts a ConnectingDeviceView for a Compose screen. It wraps an existing view and forwards most
 * calls to it through class delegation. Pairing progress is exposed as a StateFlow, and pairing
 * errors go through an ErrorStateHolder. showPairingInProgress builds a state from
 * connectingProvider and swaps in an MP4 animation when the mapper has one for that resource.
 * showPairingError is gated by shouldShowPairingError and builds an ErrorState whose dismiss and
 * button actions clear the holder before running the retry or connect-other callbacks.
 */
package com.mercadopago.mpos.fcu.pair.device.delegate

import android.content.Context
import com.quanerex.android.andes.icons.catalog.IconCatalog
import com.quanerex.android.andes.icons.outlined.AndesOutlinedIcons
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.commons.compose.error.ErrorStateHolder
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorPrimaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorSecondaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingAnimationMapper
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingIdleState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingScanState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingState.AnimationType
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceView
import com.mercadopago.payment.flow.fcu.StringResources
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Delegate para conectar el dispositivo con Compose.
 *
 * Gestiona los estados y animaciones de la pantalla de conexión,
 * delegando errores al ErrorStateHolder.
 */
class ConnectingDeviceComposeDelegate(
    val activityView: ConnectingDeviceView,
    val connectingProvider: (String, PoiType) -> PairingScanState,
    val context: Context,
    val shouldShowPairingError: () -> Boolean,
    val onRetryPairing: () -> Unit,
    val onConnectOtherDevice: () -> Unit
) : ConnectingDeviceView by activityView {

    /** Holder para gestionar el estado de error */
    val errorStateHolder = ErrorStateHolder()

    /**
     * Starts at PairingIdleState so collectors receive an idle state before any call to
     * showPairingInProgress.
     */
    val mutableState: MutableStateFlow<PairingState> =
        MutableStateFlow(PairingIdleState)
    /**
     * Read-only view for collectors that reflects every write made to mutableState.
     */
    val state: StateFlow<PairingState> = mutableState.asStateFlow()

    /**
     * Muestra el estado de emparejamiento en progreso.
     */
    override fun showPairingInProgress(deviceId: String, poiType: PoiType) {
        // The previous state is ignored: the new value depends only on deviceId and poiType, so
        // each call replaces whatever was held, idle included. Under concurrent writes update may
        // rerun this lambda, calling connectingProvider again.
        mutableState.update {
            // If the provider's state has an animationResource that is a key in mp4Animations, the
            // result is a copy with the mapped value and AnimationType.MP4. Otherwise the
            // provider's state is stored unchanged.
            connectingProvider(deviceId, poiType).let { currentConState ->
                // Si hay una animación MP4 para el recurso, se usa en su lugar
                PairingAnimationMapper.mp4Animations[currentConState.animationResource]?.let { moshId ->
                    currentConState.copy(
                        animationResource = moshId,
                        animationType = AnimationType.MP4
                    )
                } ?: currentConState
            }
        }
    }

    /**
     * Delega al base para solicitar permisos de Bluetooth.
     */
    override fun requestBluetoothPermissions(): Boolean = this.activityView.requestBluetoothPermissions()

    /**
     * Delega al base cuando el emparejamiento fue exitoso.
     */
    override fun onPairingSuccess(reader: BluetoothReader) {
        this.activityView.onPairingSuccess(reader)
    }

    /**
     * Muestra un error de emparejamiento con botones de "Intentar de Nuevo" y "Conectar Otro POINT".
     * 
     * @param deviceName Nombre del dispositivo que se intentó conectar
     */
    override fun showPairingError(deviceName: String) {
        // When the gate returns false the call does nothing: no error state is set and nothing is
        // forwarded to activityView.
        if (!shouldShowPairingError()) {
            return
        }

        // deviceName fills the title string's format argument.
        val title = context.getString(AppStrings.mpos_fcu_connecting_pairing_error_title, deviceName)
        
        // Arguments are positional, so their order must match ErrorState's constructor. The lambda
        // after the icons only clears the holder, with no retry. Each button clears the holder
        // before running its callback, so an error the callback sets again is not wiped out
        // afterwards.
        val errorState = ErrorState(
            title,
            context.getString(AppStrings.mpos_fcu_connecting_pairing_error_message),
            ErrorPrimaryIcon,
            ErrorSecondaryIcon,
            AndesOutlinedIcons.icon(IconCatalog.instance),
            { errorStateHolder.clearState() },
            listOf(
                ErrorButton(
                    text = context.getString(StringResources.core_try_again_button),
                    onClick = { 
                        errorStateHolder.clearState()
                        onRetryPairing()
                    }
                ),
                ErrorButton(
                    text = context.getString(AppStrings.mpos_fcu_pairing_ideal_reader_not_found_connect_other_point),
                    onClick = { 
                        errorStateHolder.clearState()
                        onConnectOtherDevice()
                    }
                )
            )
        )
        
        // Published only after every string has been resolved, so collectors never see a partly
        // built error.
        errorStateHolder.setState(errorState)
    }

    /**
     * This and the following overrides forward to activityView, the same target class delegation
     * would use, so behaviour matches the wrapped view.
     */
    override fun requestBluetoothEnable() {
        this.activityView.requestBluetoothEnable()
    }

    override fun showLowBatteryError() {
        this.activityView.showLowBatteryError()
    }

    override fun navigateToSelectDevice() {
        this.activityView.navigateToSelectDevice()
    }

    override fun finishView() {
        this.activityView.finishView()
    }

    /**
     * The Kotlin property syntax activityView.name calls the wrapped view's getName(), and step
     * does the same for getStep().
     */
    override fun getName(): ActionId = this.activityView.name

    override fun getStep(): Step = this.activityView.step

    /**
     * mapExtras and data are passed on unchanged, including a null data.
     */
    override fun onCustomError(mapExtras: Map<*, *>, data: IntegratorData?) {
        this.activityView.onCustomError(mapExtras, data)
    }
}
