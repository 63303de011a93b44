/*
 * Base activity that hosts the flox engine by plugging a central FloxBehaviour and its helper
 * behaviours into the activity's behaviour collection. Its helpers come lazily from the shared DI
 * container. onBehavioursCreated builds floxBehaviour, then registers header, lifecycle, tracking,
 * permissions and collaborators behaviours that all share it and the same instance provider.
 * floxBehaviour is lateinit, so onBehavioursCreated must run before onCreate's last line or any
 * back press, or the access throws.
 */
package com.quanerex.android.flox.engine

import android.os.Bundle
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.flox.engine.behaviours.FloxCollaboratorsBehaviour
import com.quanerex.android.flox.engine.behaviours.FloxHeaderBehaviour
import com.quanerex.android.flox.engine.behaviours.FloxLifecycleBehaviour
import com.quanerex.android.flox.engine.behaviours.FloxPermissionsBehaviour
import com.quanerex.android.flox.engine.behaviours.FloxTrackingBehaviour
import com.quanerex.android.flox.engine.di.DependencyInjector
import com.quanerex.android.flox.utils.BehaviourFactory
import com.quanerex.android.flox.utils.FloxTracker
import com.quanerex.android.flox.utils.TransitionConfigurator
import com.quanerex.android.mlwebkit.utils.di.DI

abstract class BaseFloxActivity : AbstractActivity() {

    @JvmField
    protected val di: DI = DependencyInjector.getDi()

    /**
     * Lazy, so the DI lookup happens on first use, inside onBehavioursCreated.
     */
    private val containerService: BrickUtils by lazy {
        di.get(BrickUtils::class.java)
    }

    private val transitionConfigurator: TransitionConfigurator by lazy {
        di.get(TransitionConfigurator::class.java)
    }

    private val behaviourFactory: BehaviourFactory by lazy {
        di.get(BehaviourFactory::class.java)
    }

    abstract fun setUpLayout()

    lateinit var floxBehaviour: FloxBehaviour
    var snackbar: AndesSnackbar? = null

    override fun onBackPressed() {
        // When back navigation is enabled, the press is consumed here: no exit transition and no
        // super call.
        if (floxBehaviour.isBackNavigationEnabled()) {
            return
        }
        // Skips the transition setup and default back handling once the activity is destroyed.
        if (!isDestroyed) {
            transitionConfigurator.configureExitTransition(
                floxBehaviour.mode,
                this
            )
            super.onBackPressed()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        floxBehaviour = FloxBehaviour(
            ResourceIds.flox_container_placeholder,
            ResourceIds.flox_sticky_bottom_view_placeholder,
            behaviourFactory.instanceProvider
        ).also {
            // The tracker is attached before floxBehaviour is registered, so it is present when
            // the collection first holds it.
            it.localStorageHelper = FloxTracker()
        }

        behaviourCollection.addBehaviour(floxBehaviour)

        // Each behaviour replaces any already registered one of the same class.
        listOf(
            FloxHeaderBehaviour::class.java to FloxHeaderBehaviour(
                floxBehaviour,
                containerService,
                floxInstanceProvider = behaviourFactory.instanceProvider
            ),
            FloxLifecycleBehaviour::class.java to
                FloxLifecycleBehaviour(floxBehaviour, behaviourFactory.instanceProvider),
            FloxTrackingBehaviour::class.java to
                FloxTrackingBehaviour(behaviourCollection, floxBehaviour),
            FloxPermissionsBehaviour::class.java to
                FloxPermissionsBehaviour(floxBehaviour, behaviourFactory.instanceProvider),
            FloxCollaboratorsBehaviour::class.java to
                FloxCollaboratorsBehaviour(
                    floxBehaviour,
                    containerService,
                    behaviourFactory.instanceProvider
                )
        ).forEach {
            // This lambda parameter shadows the field; it is the already registered behaviour of
            // that class, or null when there is none.
            behaviourCollection.getBehaviour(it.first).let { floxBehaviour ->
                if (floxBehaviour != null) {
                    behaviourCollection.removeBehaviour(floxBehaviour)
                }
                behaviourCollection.addBehaviour(it.second)
            }
        }

        // A null component is skipped, so activities without collaborators still work.
        getComponent(CollaboratorComponent::class.java)?.setShowShield(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass layout goes in first, then the overlay placeholder id is handed to
        // floxBehaviour.
        setUpLayout()
        floxBehaviour.setFloxOverlayPlaceholder(ResourceIds.flox_overlay_placeholder)
    }
}
