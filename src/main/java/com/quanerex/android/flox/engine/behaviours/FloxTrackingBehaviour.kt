/*
 * Hands tracking settings from a FloxTrackable to the MelidataBehaviour that sits in the same
 * behaviour collection, when onCreate runs.
 */
package com.quanerex.android.flox.engine.behaviours

import android.os.Bundle
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.flox.engine.tracking.MelidataConfigurator
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

internal class FloxTrackingBehaviour(
    behaviourCollection: BehaviourCollection,
    private val floxTrackable: FloxTrackable
) : Behaviour() {

    /**
     * Looked up once at construction. If the collection holds no MelidataBehaviour, this is null
     * and configuration is skipped.
     */
    private val melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)

    private fun configureMelidataBehaviour() {
        // Nothing is configured when containerBrickId is null.
        floxTrackable.containerBrickId?.let { containerBrickId ->
            melidataBehaviour?.setMelidataConfiguration(
                MelidataConfigurator(
                    floxTrackable.module,
                    floxTrackable.tracks,
                    containerBrickId,
                    floxTrackable.storage
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        configureMelidataBehaviour()
    }
}
