/*
 * Hosts UnifiedDashboardMP3Fragment in an activity that opens and closes with no transition
 * animation. onCreate inflates the binding, sets the Compose content and sets the content view.
 * Only on first creation does it add a fragment flagged to show a back button. After recreation,
 * the fragment manager restores the existing fragment, so no duplicate is added.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardMp3ActivityBinding

class UnifiedDashboardMP3Activity : AbstractActivity() {
    lateinit var binding: UnifiedDashboardMp3ActivityBinding

    override fun finish() {
        super.finish()
        // API 34 and later use overrideActivityTransition. Older versions use the deprecated
        // overridePendingTransition. Both pass zero animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Adds the restyling behaviour, and declares the "withdraw" scope only when a
     * CollaboratorComponent is present.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Setup.RestyledSetup(false))
        )
        val requiresCollaborators = getComponent(CollaboratorComponent::class.java)
        requiresCollaborators?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
        // binding is lateinit. It must be set here, before setContentView and before the fragment
        // transaction that reads its container id.
        binding = UnifiedDashboardMp3ActivityBinding.inflate(layoutInflater)
        binding.composeView.setContent(UnifiedDashboardMP3Composables.FujiView)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            val unifiedDashboardMP3Fragment = UnifiedDashboardMP3Fragment().apply {
                arguments = Bundle().apply { putBoolean("SHOW_BACK_BUTTON", true) }
            }
            supportFragmentManager.commit {
                replace(
                    binding.fragmentContainerView.id,
                    unifiedDashboardMP3Fragment
                )
            }
        }
    }
}
