/*
 * Hosts a Compose card-type screen whose UI state and one-off effects come from a view model
 * resolved through a module delegate. State is collected into the Compose content, and user
 * actions and back presses are sent back to the view model as intents. Effects are collected while
 * the activity is started and either finish the activity, open a help deeplink, or advance the
 * flow through the shared navigator. Each resume dispatches Load followed by Refresh.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security.security_preferences.util.IntentUtils
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.databinding.CardTypeBinding
import com.mercadopago.android.isp.point.softpos.features.cardtype.di.CardTypeCrabModule
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.CardTypeScreen
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.CardTypeViewModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.effect.CardTypeEffect
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class CardTypeActivity : AbstractActivity(), FlowScreen {

  /**
   * The lambda reads intent extras each time the delegate asks, so name and step reflect the
   * activity's current intent.
   */
  private val flowActionDelegate by lazy { FlowScreenActionDelegate(Actions.CardType) { intent.extras } }
  override val name: ActionId
    get() = flowActionDelegate.getAction()
  override val step: Step?
    get() = flowActionDelegate.getStep()
  /**
   * Resolved lazily with this activity; if the delegate returns another type, the cast throws
   * ClassCastException on first access.
   */
  val viewModel: CardTypeViewModel by lazy {
    CardTypeCrabModule.cardTypeViewModelDelegate.resolve(this) as CardTypeViewModel
  }

  /**
   * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: CardTypeBinding

  private val flowNavigator: FlowNavigator by lazy {
    CommonsPresentationCrabModule.flowNavigatorDelegate.get() as FlowNavigator
  }

  /**
   * Enabled from construction, so every back press goes to the view model as Back; the activity
   * finishes only when the resulting GoBack effect arrives.
   */
  private val backPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.dispatch(CardTypeIntent.Back)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = CardTypeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    supportActionBar?.h()

    // Tied to this lifecycle owner, so the callback is active only while the activity is started
    // and is removed when it is destroyed.
    onBackPressedDispatcher.addCallback(this, backPressedCallback)

    binding.composeView.setContent {
      AndesxTheme {
        // Collection with lifecycle awareness recomposes on state changes only while the activity
        // is at least started.
        val state by viewModel.state.collectAsStateWithLifecycle()
        CardTypeScreen(
          modifier = Modifier.background(
            color = AndesTheme.colors.background.primary,
            shape = RectangleShape
          ),
          state = state,
          intentHandler = viewModel::dispatch
        )
      }
    }

    // flowWithLifecycle pauses collection below STARTED and restarts it on the next start; because
    // handleEffect does not suspend, collectLatest handles each effect completely.
    lifecycleScope.launch {
      viewModel.effects
        .flowWithLifecycle(lifecycle)
        .collectLatest(::handleEffect)
    }
  }

  private fun handleEffect(effect: CardTypeEffect) {
    when(effect) {
      CardTypeEffect.GoBack -> finish()
      CardTypeEffect.OpenFaq -> {
        startActivity(
          IntentUtils.createIntent(
            this@CardTypeActivity,
            PaymentActionsHelper.buildDeeplink(CommonsPaymentActionsHelperIDS.SELECT_CARD_TTP_PAGE_ID)
          )
        )
      }
      // The activity is passed so the navigator can start the next step from it.
      CardTypeEffect.NavigateNext -> flowNavigator.goToNextStep(this@CardTypeActivity)
    }
  }

  override fun onStart() {
    // Set before super.onStart, so the flag is already on when the base class's start logic runs.
    SecurityPreferences.enabled = true
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the return from the help page, always Load first, then
    // Refresh.
    viewModel.dispatch(CardTypeIntent.Load)
    viewModel.dispatch(CardTypeIntent.Refresh)
  }

}
