/*
 * Hosts the card-type screen of a payment flow: it reads the current flow step from the launching
 * intent, shows a Compose view wired to the view model's dispatch, and turns the view model's
 * effects into navigation. User actions and the back button go to the view model as intents. The
 * view model answers with effects, which handleEffect maps to finishing, advancing the flow,
 * opening the select-card page by deep link, or showing an error toast.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.CardTypeViewModel
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.effect.CardTypeEffect
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CardTypeActivity : AbstractActivity(), FlowScreen {

    /**
     * A plain lazy property, so each activity instance, including one recreated after a
     * configuration change, gets its own view model.
     */
    private val viewModel: CardTypeViewModel by lazy { CardTypeViewModel() }
    /**
     * Resolved lazily with this activity as context; it is first needed only when a ContinueEffect
     * arrives.
     */
    private val flowLauncher: FlowManager by lazy { MposFlowEngineSdkProvider.getFlowManager(this) }
    private val repository: FlowStateRepository by lazy { MposFlowEngineSdkProvider.getFlowStateRepository(this) }

    override lateinit var step: Step
    override val name: ActionId = Actions.CardType

    /**
     * Enabled from construction, so the system back action never finishes the screen directly; it
     * becomes a BackPressed intent for the view model.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.dispatch(CardTypeIntent.BackPressed)
        }
    }

    private lateinit var binding: ActivityCardTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falling back to an empty bundle makes the lookup below yield null, so requireNotNull
        // fails with its message instead of a bare NullPointerException.
        val extras = intent.extras ?: Bundle.EMPTY
        step = requireNotNull(
            BundleCompat.getParcelable(extras, "FlowExtras", FlowExtrasWrapper::class.java)?.currentStep
        ) {
            "CardTypeActivity launched without FlowExtras"
        }

        binding = ActivityCardTypeBinding.inflate(layoutInflater).also { setContentView(it.root) }

        D3.b(this, com.quanerex.android.andesui.R.color.andesColorWhite)
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        viewModel.dispatch(CardTypeIntent.Load)

        supportActionBar?.h()
        binding.composeView.setContent { CardTypeContent(viewModel::dispatch) }

        // Effects are only collected while the activity is at least started
        lifecycleScope.launch { viewModel.effects.flowWithLifecycle(lifecycle).collectLatest(::handleEffect) }
    }

    /**
     * handleEffect is not a suspend function and every branch is synchronous, so collectLatest
     * never cancels one part-way through.
     */
    private fun handleEffect(effect: CardTypeEffect) {
        when (effect) {
            CardTypeEffect.GoBackEffect -> finish()
            CardTypeEffect.ContinueEffect -> {
                // Flow data is read from the repository at the moment the effect arrives and
                // passed on with a null bundle and a zero value.
                flowLauncher.navigateToNextStep(this, null, 0, repository.getFlowData())
            }
            CardTypeEffect.FaqEffect -> {
                val faqIntent: Intent = DeepLinkNavigator.createIntent(
                    this,
                    PaymentActionsHelper.getUri(CommonsPaymentActionsHelperIDS.SELECT_CARD_PAGE_ID)
                )
                startActivity(faqIntent)
            }

            CardTypeEffect.ErrorEffect -> {
                Toast.makeText(this, R.string.mpos_fcu_card_type_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
