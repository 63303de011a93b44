/*
 * Adapts the installments view contract for a Compose screen. setupInstallmentsData turns setup
 * data into an InstallmentsDataLoaded value on a StateFlow. showErrorDialog builds an ErrorState
 * and passes it to an ErrorStateHolder. handleIntent, finishView, onCustomError, name and step are
 * forwarded to the wrapped activity view.
 */
package com.mercadopago.mpos.fcu.features.installments.compose.delegate

import android.content.Context
import android.content.Intent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.commons.compose.error.ErrorStateHolder
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorPrimaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorSecondaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.features.installments.InstallmentsTracker
import com.mercadopago.mpos.fcu.features.installments.state.InstallmentsDataLoaded
import com.mercadopago.mpos.fcu.features.installments.state.InstallmentsInitialState
import com.mercadopago.mpos.fcu.features.installments.state.InstallmentsState
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.SetupInstallmentsViewData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorCardData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements the same InstallmentsView interface as activityView, so it can stand in for it: the
 * two rendering calls are handled here and the rest pass straight through to activityView.
 */
internal class InstallmentsComposeDelegate(
    private val activityView: InstallmentsView,
    val presenter: InstallmentsPresenter,
    private val context: Context,
    private val onFaqNavigation: () -> Unit,
    private val onCardRemovedConfirmed: () -> Unit
) : InstallmentsView {

    /**
     * Receives each ErrorState built in showErrorDialog; reading it back is left to whoever holds
     * this delegate.
     */
    val errorState = ErrorStateHolder()

    val tracker = InstallmentsTracker()

    /**
     * Holds InstallmentsInitialState until the first setupInstallmentsData call; only uiState, a
     * read-only view of it, is exposed.
     */
    private val stateFlow = MutableStateFlow<InstallmentsState>(InstallmentsInitialState)
    val uiState: StateFlow<InstallmentsState> = stateFlow.asStateFlow()

    override fun setupInstallmentsData(viewData: SetupInstallmentsViewData) {

        // The site id is uppercased first, so "mlb" matches "MLB"; any id not listed gets the same
        // country and currency pair as "MLA".
        val (country, currency) = when (viewData.siteId.uppercase()) {
            "MLA" -> com.quanerex.android.andes.components.commons.country.a.p to com.quanerex.android.andes.components.commons.currency.a.B
            "MLB" -> com.quanerex.android.andes.components.commons.country.a.f to com.quanerex.android.andes.components.commons.currency.a.q
            "MLC" -> com.quanerex.android.andes.components.commons.country.a.h to com.quanerex.android.andes.components.commons.currency.a.s
            "MLM" -> com.quanerex.android.andes.components.commons.country.a.i to com.quanerex.android.andes.components.commons.currency.a.t
            else -> com.quanerex.android.andes.components.commons.country.a.p to com.quanerex.android.andes.components.commons.currency.a.B
        }

        // The previous state is ignored, so every call fully replaces it with a fresh
        // InstallmentsDataLoaded built from this viewData.
        stateFlow.update { state ->
            InstallmentsDataLoaded(
                viewData = viewData,
                country = country,
                currency = currency
            )
        }
    }

    override fun handleIntent(intent: Intent) {
        activityView.handleIntent(intent)
    }

    override fun showErrorDialog(data: ErrorCardData) {
        // Title, subtitle and button text are resolved from resource ids through context at call
        // time; the logo is an ErrorIcon named by odrImageName when that is non-null, otherwise
        // ErrorSecondaryIcon. The primary action runs onCardRemovedConfirmed and the single button
        // runs onFaqNavigation.
        val visualData = ErrorState(
            title = context.getString(data.titleId),
            subtitle = context.getString(data.descriptionId),
            type = ErrorPrimaryIcon,
            logo = data.odrImageName?.let { ErrorIcon(it) } ?: ErrorSecondaryIcon,
            primaryAction = {
                onCardRemovedConfirmed()
            },
            buttons = listOf(
                ErrorButton(
                    text = context.getString(data.firstOptionText),
                    action = {
                        onFaqNavigation()
                    }
                )
            )
        )

        errorState.show(visualData)
    }

    override fun finishView() {
        activityView.finishView()
    }

    /**
     * Read from activityView on every access rather than stored, so it always matches the wrapped
     * view.
     */
    override val name: ActionId
        get() = activityView.name
    override val step: Step
        get() = activityView.step

    /**
     * Forwarded unchanged, including a null data value.
     */
    override fun onCustomError(mapExtras: Map<*, *>, data: IntegratorData?) {
        activityView.onCustomError(mapExtras, data)
    }
}
