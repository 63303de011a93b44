/*
 * Hosts the Pix NFC processing screen: it builds the view model and state holder from one
 * dependency module and draws them with ProcessingScreenContent. One-off effects from the view
 * model are collected only while the activity is started. A deeplink effect navigates, a QR
 * resolver effect passes an ActionClient bound to this activity back to the view model, and a
 * finish effect only sets a flag. The activity closes on its next stop, after the foreground flag
 * has been cleared.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.transfers_components.commons.extensions.navigateToDeeplink
import com.mercadopago.android.moneyout.features.nfc.pix.di.PixNfcDependencies
import kotlinx.coroutines.launch

internal class PixNfcTransferProcessingActivity : AbstractActivity() {

    private val diModule = PixNfcDependencies()
    /**
     * Lazy, so it is built on first access in onCreate. It always gets a new empty
     * SavedStateHandle, so no state comes back from the saved bundle.
     */
    private val viewModel by lazy { diModule.buildPixNfcProcessingViewModel(stateHandle = SavedStateHandle()) }
    private val stateHolder by lazy { diModule.buildPixNfcProcessingStateHolder() }
    /**
     * Set only by a finish effect and read in onStop. The activity therefore closes once it leaves
     * the foreground, not at the moment the effect arrives.
     */
    private var shouldFinish: Boolean = false

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If getComponent returns null, no scope is required.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        behaviourCollection.add(RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Configuration.Enabled()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start. Effects sent while the activity is stopped are not handled here until it
            // starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffects.collect { uiEffect ->
                    when (uiEffect) {
                        is NavigateToDeeplinkEvent -> navigateToDeeplink(this@PixNfcTransferProcessingActivity, uiEffect.deeplink)
                        is QrResolverDeeplinkEvent -> {
                            viewModel.resolveQrData(
                                actionClient = ActionClient(this@PixNfcTransferProcessingActivity, true),
                                qrResolverDeeplink = uiEffect.qrResolverDeeplink
                            )
                        }

                        is FinishEffect -> shouldFinish = true
                    }
                }
            }
        }

        setContent {
            ProcessingScreenContent(
                stateHolder = stateHolder,
                viewModel = viewModel
            )
        }
    }

    override fun onStart() {
        // Set before super.onStart and cleared after super.onStop, so the flag stays true for the
        // whole started span, including the super callbacks.
        SecurityPreferences.inForeground = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        SecurityPreferences.inForeground = false

        // For example, a finish effect during the started span sets the flag, and the activity
        // closes in this same onStop.
        if (shouldFinish) {
            finish()
        }
    }
}
