/*
 * Hosts the store detail Compose screen and routes what the screen asks for back into Android
 * actions. The screen state comes from StoreDetailXModule's viewState, built with screen arguments
 * from this activity. The screen's effects come back through handleUiEffect, which runs deeplink
 * actions, finishes, tracks or shows messages. The view model is shared by the lifecycle
 * callbacks: onResume asks it to reload when the shared refresh flag is set, and onStop hides any
 * revealed card data held in its state.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.quanerex.android.cash_rails.commons.CashRailsRefreshState
import com.quanerex.android.cash_rails.commons.presentation.extension.showMessage
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.store.restyle.di.StoreDetailXModule
import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailXUiEffect
import com.quanerex.android.cash_rails.store.restyle.presentation.event.StoreDetailXUiEvent
import com.quanerex.android.cash_rails.store.restyle.presentation.state.StoreDetailXState
import com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel.StoreDetailViewModel
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealResult
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class StoreDetailXActivity : AbstractActivity() {

    /**
     * Holds the coroutine of the latest action effect, so that starting a new action first cancels
     * one still running.
     */
    private var effectJob: Job? = null
    private val diModule = StoreDetailXModule()
    private val viewModel: StoreDetailViewModel by lazy {
        with(diModule) { getViewModel() }
    }
    /**
     * These launch arguments are read on first use, are nullable, and are passed unchanged into
     * the retry event on resume.
     */
    private val productId: String? by lazy { argument(PRODUCT_ID_KEY) }
    private val sellerId: String? by lazy { argument(SELLER_ID_KEY) }
    private val sessionId: String? by lazy { argument(SESSION_ID_KEY) }
    private val items: List<ServiceItem>? by lazy { argument(ITEMS_KEY) }
    private val currency: String? by lazy { argument(CURRENCY_KEY) }
    private val cardStatus: String? by lazy { argument(CARD_STATUS_KEY) }
    private val trackUtils: TrackUtils by lazy {
        TrackUtils()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val collaboratorComponent = getComponent(CollaboratorComponent::class.java)
        // The withdraw scope is requested only when the collaborator component is found; a null
        // component skips it.
        collaboratorComponent?.requiredScopes("withdraw")
        behaviourCollection.add(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Mode.Enabled()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        edgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            StoreDetailXTheme {
                val screenState = with(diModule) {
                    viewState(screenArguments = ScreenArguments(this@StoreDetailXActivity))
                }
                StoreDetailScreen(screenState = screenState, onUiEffect = ::handleUiEffect)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the event is sent, so a later resume does not reload again
        // unless something sets it anew. The reload reuses the arguments the activity was started
        // with.
        if (CashRailsRefreshState.needsRefresh.value) {
            CashRailsRefreshState.mutableNeedsRefresh.value = false
            viewModel.onEvent(
                StoreDetailXUiEvent.RetryLoadStoreDetailUiEvent(
                    productId = productId,
                    sellerId = sellerId,
                    sessionId = sessionId,
                    items = items,
                    currency = currency,
                    cardStatus = cardStatus
                )
            )
        }
    }

    override fun onStop() {
        // Any running reveal job is cancelled and dropped before the state is reset to Hidden
        // below.
        viewModel.panRevealJob?.cancel()
        viewModel.panRevealJob = null
        // Reset the revealed card data so it is not kept while the screen is stopped
        viewModel.mutableUiState.update { state ->
            if (state is StoreDetailXState.Content && state.panReveal !is PanRevealResult.Hidden) {
                // Only a Content state that is not already Hidden is copied. Every other state is
                // returned as the same instance, so the update leaves the flow value unchanged.
                state.copy(panReveal = PanRevealResult.Hidden)
            } else {
                state
            }
        }
        super.onStop()
    }

    private fun handleUiEffect(effect: StoreDetailXUiEffect) {
        when (effect) {
            is StoreDetailXUiEffect.OpenActionEffect -> {
                effectJob?.cancel()
                // The action runs in lifecycleScope, so it is also cancelled when the activity is
                // destroyed.
                effectJob = lifecycleScope.launch {
                    // runCatching keeps a failing action from crashing the activity. On failure
                    // nothing is shown and the activity stays open, because finish runs only on
                    // success when shouldFinish is set.
                    runCatching {
                        ActionExecutor.execute(
                            client = ActionClient(this@StoreDetailXActivity, true),
                            action = effect.deeplink,
                            presenter = null
                        )
                    }.onSuccess {
                        if (effect.shouldFinish) finish()
                    }
                }
            }

            is StoreDetailXUiEffect.CloseEffect -> finish()
            is StoreDetailXUiEffect.TrackEffect -> trackUtils.track(effect.trackAttrs)
            is StoreDetailXUiEffect.ShowMessageEffect -> {
                // Tracking runs first, and only when attributes are present. The message follows,
                // and finishing comes last, only if requested.
                effect.trackAttrs?.let(trackUtils::track)
                showMessage(
                    message = effect.message,
                    title = null
                )
                if (effect.shouldFinish) finish()
            }
        }
    }

    companion object
}
