/*
 * Hosts the installments screen as one step of a payment flow. A Compose screen draws the view
 * model's state and sends user intents back to it. One-shot effects from the view model are
 * collected here and become finishing the activity, opening a help page or moving to the next flow
 * step. onCreate sets up the view, the back handler and the effect collector before dispatching
 * Start, and every onResume dispatches Resume. The screen's action id and step come from a
 * delegate that reads the launching intent's extras.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security.security_preferences.util.SecurityIntentUtils
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.features.installments.di.InstallmentsCrabModule
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose.InstallmentsScreen
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.InstallmentsViewModel
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.effect.InstallmentsEffect
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.intent.InstallmentsIntent
import com.mercadopago.android.isp.point.softpos.v2.databinding.InstallmentsBinding
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InstallmentsActivity : AbstractActivity(), FlowScreen {

    private lateinit var binding: InstallmentsBinding

    /**
     * Created on first use from the module delegate, with this activity passed in. The first use
     * is inside setContent or a dispatch, so it happens after the activity exists.
     */
    private val viewModel: InstallmentsViewModel by lazy {
        val activity = this
        InstallmentsCrabModule.installmentsViewModelDelegate.get(activity)
    }

    private val flowNavigator: FlowNavigator by lazy { CommonsPresentationCrabModule.flowNavigatorDelegate.get() }

    /**
     * The extras are passed as a lambda rather than a value, so the delegate reads them from the
     * activity's intent whenever it needs them.
     */
    private val flowActionDelegate by lazy { FlowScreenActionDelegate(Actions.Installments) { intent.extras } }
    override val name: ActionId
        get() = flowActionDelegate.action

    override val step: Step
        get() = flowActionDelegate.step

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InstallmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The callback is built enabled and stays enabled, so every system back press goes to the
        // view model as GoBack. The activity only closes when the view model answers with
        // GoBackEffect.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding.composeView.setContent {
            AndesxTheme {
                InstallmentsScreen(
                    modifier = Modifier.background(AndesTheme.colors.background, RectangleShape),
                    state = viewModel.state.collectAsStateWithLifecycle().value,
                    onIntent = remember(viewModel) { viewModel::dispatch }
                )
            }
        }

        // Effects are handled only while the lifecycle is at least started, in the lifecycle
        // scope, so collection ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collectLatest(::handleEffect)
        }

        // Dispatched last, after the screen and the effect collector are set up. onCreate runs
        // again when the activity is recreated, so Start is sent on each creation.
        viewModel.dispatch(InstallmentsIntent.Start)
    }

    public override fun onResume() {
        super.onResume()
        viewModel.dispatch(InstallmentsIntent.Resume)
    }

    public override fun onStart() {
        // The foreground flag is set before the base class's onStart runs.
        SecurityPreferences.instance.isForeground = true
        super.onStart()
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.dispatch(InstallmentsIntent.GoBack)
    }

    /**
     * An exhaustive when used as an expression, so each effect type must map to exactly one action
     * here.
     */
    private fun handleEffect(effect: InstallmentsEffect) = when (effect) {
        InstallmentsEffect.GoBackEffect -> finish()
        InstallmentsEffect.GoFaqEffect -> startActivity(
            SecurityIntentUtils.buildIntent(
                this,
                PaymentActionsHelper.getPageIntent(CommonsPaymentActionsHelperIDS.SELECT_CARD_TTP_PAGE_ID)
            )
        )

        is InstallmentsEffect.NavigateNextEffect -> {
            // The next step opens from this activity. It is then finished only when the effect
            // asks for it; otherwise it stays on the back stack behind the next screen.
            flowNavigator.navigateNext(this)
            if (effect.shouldFinish) finish()
        }
    }
}
