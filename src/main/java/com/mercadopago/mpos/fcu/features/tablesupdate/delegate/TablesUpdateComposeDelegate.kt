/*
 * Adapts the tables-update view contract to a Compose screen. Progress calls rebuild a
 * PairingFailureState from scanningProvider and publish it through a StateFlow. Error calls push
 * an ErrorState with retry and connect-other-device buttons into an ErrorStateHolder. Success,
 * finish, name, step and custom-error calls go straight to the wrapped activity view.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.delegate

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.icons.outlined.O0
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.commons.compose.error.ErrorStateHolder
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorPrimaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorSecondaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingFailureState
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingScanState
import com.mercadopago.mpos.fcu.features.tablesupdate.TablesUpdateView
import com.mercadopago.payment.flow.fcu.StringResources
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Compose delegate for TablesUpdateView that renders progress and error states and forwards
 * navigation calls to the activity view.
 */
internal class TablesUpdateComposeDelegate(
    private val activityView: TablesUpdateView,
    private val scanningProvider: () -> PairingScanState,
    val context: Context,
    private val onRetryUpdateTables: () -> Unit,
    private val onConnectOtherDevice: () -> Unit,
    private val onRetryDeviceDisconnected: () -> Unit
) : TablesUpdateView {

    /**
     * Public so the screen can observe it and render the error; showError fills it and
     * dismissError empties it.
     */
    val errorPresenter = ErrorStateHolder()

    /**
     * Reads scanningProvider once, on first access, so later states keep that first content and
     * progressText. The progress set here is never read; buildState takes only these two fields
     * from it.
     */
    private val stateLazy = lazy {
        val current = scanningProvider()
        PairingFailureState(
            delegate = current.delegate,
            title = current.title,
            content = current.content,
            appVersion = current.appVersion,
            progress = null,
            progressText = current.progressText
        )
    }
    /**
     * Must be declared after stateLazy, because buildState reads it during construction; that read
     * also fixes the first snapshot before any progress arrives.
     */
    private val mutableState = MutableStateFlow(buildState(0))
    val state: StateFlow<PairingFailureState> = mutableState.asStateFlow()

    /**
     * Title, delegate and appVersion are re-read from the provider on every call, while content
     * and progressText come from the first snapshot. For example, showProgress(40) yields progress
     * 40 and the current title, with content as it was when the delegate was created.
     */
    private fun buildState(progress: Int): PairingFailureState {
        val current = scanningProvider()
        return PairingFailureState(
            delegate = current.delegate,
            title = current.title,
            content = current.content,
            appVersion = current.appVersion,
            progress = progress,
            progressText = current.progressText
        ).copy(
            content = stateLazy.value.content,
            progressText = stateLazy.value.progressText
        )
    }

    /**
     * Called by the close action and by both buttons before their callbacks run.
     */
    fun dismissError() {
        errorPresenter.clear()
    }

    override fun showError() {
        // Builds the icon vector shown in the error dialog.
        val icon: ImageVector = O0.a(com.quanerex.android.andes.icons.a.b.a)
        val state = ErrorState(
            title = context.getString(AppStrings.mpos_fcu_ideal_title_error_updating_tables),
            description = context.getString(AppStrings.mpos_fcu_ideal_subtitle_error_updating_tables),
            primaryIcon = ErrorPrimaryIcon,
            secondaryIcon = ErrorSecondaryIcon,
            icon = icon,
            onClose = { dismissError() },
            buttons = listOf(
                ErrorButton(
                    text = context.getString(StringResources.core_try_again_button),
                    onClick = {
                        dismissError()
                        onRetryUpdateTables()
                    }
                ),
                ErrorButton(
                    text = context.getString(AppStrings.mpos_fcu_pairing_ideal_connect_other_point),
                    onClick = {
                        dismissError()
                        onConnectOtherDevice()
                    }
                )
            )
        )
        errorPresenter.show(state)
    }

    override fun showProgress(progress: Int) {
        // The lambda ignores the previous value; each update replaces the whole state with a fresh
        // build.
        mutableState.update { buildState(progress) }
    }

    /**
     * This and the remaining overrides add nothing, so the activity view stays in charge of
     * navigation and flow-engine identity.
     */
    override fun showSuccess() {
        activityView.showSuccess()
    }

    override fun finishView() {
        activityView.finishView()
    }

    override fun getName(): ActionId = activityView.getName()

    override fun getStep(): Step = activityView.getStep()

    override fun onCustomError(mapExtras: Map<String, Any>, data: IntegratorData?) {
        activityView.onCustomError(mapExtras, data)
    }
}
