/*
 * Shows a shortcut modal in Compose, driven by a view model, for the operation, brand and store id
 * carried by the launching intent. The activity finishes at once if any of the three is missing.
 * UI events go to viewModel.onEvent, and one-shot effects come back through the uiEffect flow.
 * Those effects become deep link navigation, tracking or finishing. The view model is reset when
 * the activity stops and before each reload from a new intent.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.cash_rails.business_component.shortcutmodal.di.ShortcutModalDiComponent
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.event.ShortcutModalUiEvent
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel.ShortcutModalViewModel
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.regulations.ifpe.cintillo.application.CintilloAware
import kotlinx.coroutines.launch

class ShortcutModalActivity : AbstractActivity(), CintilloAware {

    /**
     * Built only when all three values are present, so none of its fields is ever null.
     */
    data class ShortcutParams(
        val operation: String,
        val brand: String,
        val storeId: String,
    )

    val diComponent = ShortcutModalDiComponent()
    /**
     * The view model is created lazily on first access, using the factory from this activity's own
     * diComponent instance.
     */
    val viewModel: ShortcutModalViewModel by lazy {
        ViewModelProvider(this, diComponent.provideViewModelFactory())[ShortcutModalViewModel::class.java]
    }
    /**
     * Held as Compose state so any composable reading it recomposes when a new intent changes the
     * brand.
     */
    val brandState = mutableStateOf("")

    private val trackHelper: TrackSender by lazy {
        TrackSender(this, TrackUtils())
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The "withdraw" scope is requested only when a CollaboratorComponent is returned;
        // otherwise the call is skipped.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        behaviourCollection.add(RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Mode.Restyled()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing and returning before setContent means no UI is drawn and no load event is sent
        // for incomplete params.
        val params = parseShortcutParams(intent) ?: run {
            finish()
            return
        }

        brandState.value = params.brand

        setContent {
            ShortcutModalContent(
                activity = this@ShortcutModalActivity,
                onEvent = viewModel::onEvent,
            )
        }

        // repeatOnLifecycle starts collecting on each STARTED and cancels at STOPPED, so effects
        // emitted while stopped are not handled then.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffect.collect { effect ->
                    handleUiEffect(effect)
                }
            }
        }

        // On recreation the load is not repeated, since ViewModelProvider returns the retained
        // view model.
        if (savedInstanceState == null) {
            viewModel.onEvent(
                ShortcutModalUiEvent.LoadShortcutUiEvent(
                    operation = params.operation,
                    brand = params.brand,
                    storeId = params.storeId,
                ),
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new extras.
        setIntent(intent)
        val params = parseShortcutParams(intent) ?: run {
            finish()
            return
        }

        // Reset comes before the new load event, and the brand state is updated between them.
        viewModel.reset()
        brandState.value = params.brand
        viewModel.onEvent(
            ShortcutModalUiEvent.LoadShortcutUiEvent(
                operation = params.operation,
                brand = params.brand,
                storeId = params.storeId,
            ),
        )
    }

    /**
     * Reset runs before super.onStop.
     */
    override fun onStop() {
        viewModel.reset()
        super.onStop()
    }

    override fun isCintilloEnabled(): Boolean = false

    private fun handleUiEffect(effect: ShortcutModalUiEffect) {
        // Error and navigate effects both open their link and then finish. A status effect sends
        // tracking first when attributes exist, and finishes only if shouldFinish is set.
        when (effect) {
            is ShortcutModalUiEffect.ShowErrorEffect -> {
                openDeepLink(effect.deeplink)
                finish()
            }
            is ShortcutModalUiEffect.NavigateToDeeplinkEffect -> {
                openDeepLink(effect.deeplink)
                finish()
            }
            is ShortcutModalUiEffect.ShowStatusEffect -> {
                effect.trackAttrs?.let { trackHelper.sendTrack(it) }
                openDeepLink(effect.deeplink)
                if (effect.shouldFinish) {
                    finish()
                }
            }
            is ShortcutModalUiEffect.CloseEffect -> finish()
            is ShortcutModalUiEffect.TrackEffect -> trackHelper.sendTrack(effect.trackAttrs)
        }
    }

    companion object {
        // Each value is read from the intent extras first, then from the deeplink query parameters.
        fun parseShortcutParams(intent: Intent?): ShortcutParams? {
            val operation = intent?.getStringExtra("operation")
                ?: intent?.data?.getQueryParameter("operation")
            val brand = intent?.getStringExtra("brand")
                ?: intent?.data?.getQueryParameter("brand")
            val storeId = intent?.getStringExtra("store_id")
                ?: intent?.data?.getQueryParameter("store_id")

            return if (operation != null && brand != null && storeId != null) {
                ShortcutParams(
                    operation = operation,
                    brand = brand,
                    storeId = storeId,
                )
            } else {
                null
            }
        }
    }
}
