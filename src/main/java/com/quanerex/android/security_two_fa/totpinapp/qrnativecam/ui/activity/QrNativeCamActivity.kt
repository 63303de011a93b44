/*
 * Activity that shows its layout, turns on operator support in the shield behaviour, and passes
 * its launch intent to the view model. Whenever the view model's state becomes a loading state,
 * the activity hands that state's isSuccess flag back through onResult. In onStart,
 * LockSettings.enabled is set before the base class runs.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrNativeCamBinding
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel.QrNativeCamViewModel
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel.QrScanState

class QrNativeCamActivity : AbstractActivity() {

    /**
     * Built lazily, so layoutInflater is first used when onCreate reads the root layout.
     */
    private val binding: QrNativeCamBinding by lazy { QrNativeCamBinding.inflate(layoutInflater) }
    private val viewModel: QrNativeCamViewModel by viewModels { QrNativeCamViewModelFactory(this) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        // If the collection has no shield behaviour, the safe call skips the step and nothing
        // fails.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Only loading states are acted on; any other state type passes through without effect.
        viewModel.state.observe(this) { state ->
            (state as? QrScanState.LoadingState)?.run {
                viewModel.onResult(isSuccess)
            }
        }
        viewModel.processDataFromIntent(intent)
    }

    override fun onStart() {
        // Flag is raised before the base class handles the start
        LockSettings.enabled = true
        super.onStart()
    }

    companion object
}
