/*
 * Shows the payment-processing screen in Compose and sends errors on to other activities. On bind
 * it reads the amount and installments from the view model's flow repository and tries the
 * calculator use case. It writes the result into the view model's header state, and the Compose
 * content then collects that state. Errors either open an activity the flow picks, with extras
 * attached, or, when a card is removed, show an in-screen error whose action opens the
 * card-reading step. The presenter is built from a session repository that is resolved from the
 * dependency container, and the module is registered again if resolving fails.
 */
package com.mercadopago.mpos.fcu.features.do_payment.activity.restyle

import android.content.Intent
import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.errors_public.system.paymentcancellation.DelegateFactory
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.di.factories.IdealPresenterFactory
import com.mercadopago.mpos.fcu.di.factories.compose.ComposeFactory
import com.mercadopago.mpos.fcu.di.module.compose.ComposeModule
import com.mercadopago.mpos.fcu.features.do_payment.ideal.IdealMposDoPaymentPresenter
import com.mercadopago.mpos.fcu.features.do_payment.presenter.MposDoPaymentPresenter
import com.mercadopago.mpos.fcu.features.do_payment.restyling.RestylingViewModel
import com.mercadopago.mpos.fcu.features.do_payment.restyling.state.HeaderState
import com.mercadopago.mpos.fcu.features.new_payment.calculator.domain.usecase.CalculateUseCase
import com.mercadopago.mpos.fcu.navigation.MposFlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorCardData
import kotlinx.coroutines.flow.update
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class ProcessPaymentActivity : DoPaymentActivity() {

    /**
     * The view model comes from the delegate on first access and is cast on every read, so a value
     * of another type throws ClassCastException.
     */
    private val restylingViewModelLazy = lazy(DelegateFactory(17))
    private val restylingViewModel: RestylingViewModel
        get() = restylingViewModelLazy.value as RestylingViewModel

    override fun getLayoutResourceId() = LayoutIds.mpos_fcu_compose_base

    override fun onBindToView(view: View) {
        val repository = restylingViewModel.flowRepository
        // Any exception from the calculation becomes null, so the header below keeps its current
        // currency and country.
        val sdkCalculation = runCatching {
            CalculateUseCase(restylingViewModel.calculatorRepository).execute()
        }.getOrNull()
        // The amount falls back to zero when the lookup throws or returns something that is not a
        // BigDecimal.
        val amount = runCatching { c5.d(repository, Fields.AMOUNT) as? BigDecimal }.getOrNull() ?: BigDecimal.ZERO
        val installmentCost = runCatching { c5.d(repository, Fields.INSTALLMENTS) as? InstallmentCost }.getOrNull()
        // Installments show only above one: an installment of 1 hides them, while 3 shows the
        // count and the installment amount.
        val showInstallments = installmentCost != null && installmentCost.installment > 1

        // Currency and country fall back to the current header when the calculation is unavailable.
        restylingViewModel.uiState.update { state ->
            state.copy(
                header = HeaderState(
                    amount,
                    sdkCalculation?.currency ?: state.header.currency,
                    sdkCalculation?.country ?: state.header.country,
                    showInstallments,
                    installmentCost?.takeIf { showInstallments }?.installment,
                    installmentCost?.takeIf { showInstallments }?.installmentAmount,
                ),
            )
        }

        // The layout must hold the view that ActivityCardTypeBinding expects, or bind throws.
        val composeView = ActivityCardTypeBinding.bind(view).composeView
        composeView.setContent {
            MaterialTheme {
                // collectAsState recomposes whenever uiState changes, so later showError and
                // dismissError updates reach the screen.
                val state = restylingViewModel.uiState.collectAsState().value
                ProcessPaymentScreen(
                    headerState = state.header,
                    onBack = ::onBackPressed,
                    onDismissError = restylingViewModel::dismissError,
                )
            }
        }
    }

    override fun showError(poiOwner: PoiOwner?, kind: ErrorConfig.ErrorKind) {

        val integratorData = presenter.integratorPaymentData

        // Whether the presenter carries integrator payment data decides which activity id the flow
        // is asked for.
        val activityId = if (integratorData != null) 42 else 68
        val intent = getFlow().intentFor(activityId)

        // Extras are added only when the flow returns an intent.
        intent?.apply {
            integratorData?.let {
                // With integrator data, the intent clears the activities above the target and
                // carries the integrator bundle plus the rejection extras. Without it, only
                // poiOwner is added.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(it.toBundle())
                putExtra("payment_rejected_error", "FAILED")
                putExtra("payment_rejected_error_reason", "OWNERSHIP_ERROR") ?: run {
                    putExtra("poiOwner", poiOwner)
                }
            } ?: run {
                putExtra("poiOwner", poiOwner)
            }

            // Both branches pass the error kind as its string form inside an ErrorActivityConfig.
            val cfg = ErrorActivityConfig().apply { setKind(kind.toString()) }
            putExtra("errorCfg", cfg)
        }

        startActivity(intent)
        finishView()
    }

    override fun createPresenter(): IdealMposDoPaymentPresenter {
        // If the session repository is not registered, the code logs the exception, registers the
        // module again with this activity, starts home navigation and resolves again. That second
        // resolve is not caught.
        val session = try {
            DependencyContainer2.resolve(SessionRepository2::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            ErrorLogger.log(exception, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(SessionRepository2::class.java, null)
        }
        return IdealPresenterFactory(session).create(this)
    }

    override fun configureColorActionBar() {
        super.configureColorActionBar()
        supportActionBar?.h()
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as MposDoPaymentPresenter).release()
    }

    override fun onErrorCardRemoved(data: ErrorCardData) {
        // The string resource ids are resolved here, and a missing image name becomes an empty
        // string.
        restylingViewModel.showError(
            title = getString(data.titleId),
            description = getString(data.descriptionId),
            actionLabel = getString(data.firstOptionText),
            onAction = ::goToReadCardView,
            drawable = data.odrImageName.orEmpty(),
        )
    }

    /**
     * This runs only when the flow is an MposFlowManager and it returns an intent for the ReadCard
     * action. The activity class from the compose factory is instantiated reflectively, and this
     * activity finishes after starting the next one.
     */
    private fun goToReadCardView() {
        (getFlow() as? MposFlowManager)
            ?.intentForAction(
                (ComposeModule.composeFactoryProvider.provide() as ComposeFactory).activityClass().newInstance(),
                Actions.ReadCard.name,
            )?.apply {
                startActivity(this)
                finish()
            }
    }
}
