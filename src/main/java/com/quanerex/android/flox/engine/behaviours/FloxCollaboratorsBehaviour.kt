/*
 * Makes a collaborator component show a shield when the flox screen's content brick has type
 * collaborator_shield. onCreate uses a flox passed to the constructor, or else asks the instance
 * provider for one by the renderizable's floxId. It then looks up the container brick, unwraps its
 * content through BrickUtils and hands it to configureBehaviour. Nothing happens unless the
 * activity is an AbstractActivity that exposes a CollaboratorComponent.
 */
package com.quanerex.android.flox.engine.behaviours

import android.os.Bundle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.flox.engine.BrickUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider

class FloxCollaboratorsBehaviour(
    private val floxRenderizable: FloxRenderizable,
    private val containerService: BrickUtils = BrickUtils(),
    private val floxInstanceProvider: FloxInstanceProvider = DefaultFloxInstanceProvider()
) : Behaviour() {

    internal var flox: Flox? = null

    companion object {
        const val FLOX_BRICK_COLLABORATOR_SHIELD = "collaborator_shield"
    }

    constructor(
        floxRenderizable: FloxRenderizable,
        containerService: BrickUtils = BrickUtils()
    ) : this(floxRenderizable, containerService, DefaultFloxInstanceProvider())

    /**
     * Presetting flox makes onCreate skip the instance provider.
     */
    constructor(
        floxRenderizable: FloxRenderizable,
        containerService: BrickUtils = BrickUtils(),
        flox: Flox?
    ) : this(floxRenderizable, containerService, DefaultFloxInstanceProvider()) {
        this.flox = flox
    }

    internal fun configureBehaviour(contentBrick: FloxBrick<*>?, component: CollaboratorComponent) {
        // Only turns the shield on. A null brick or another type leaves the component unchanged.
        if (contentBrick != null && FLOX_BRICK_COLLABORATOR_SHIELD == contentBrick.type) {
            component.setShowShield(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If floxId or activity is null, flox stays null and no content brick is found.
        if (flox == null) {
            floxRenderizable.floxId?.let { floxId ->
                flox = activity?.let {
                    floxInstanceProvider.provideFlox(
                        floxId,
                        it,
                        savedInstanceState
                    )
                }
            }
        }

        (activity as? AbstractActivity)?.getComponent(CollaboratorComponent::class.java)?.let {
                component ->
            val containerBrickId = floxRenderizable.containerBrickId
            // A null flox gives a null contentBrick, so configureBehaviour changes nothing.
            val contentBrick = flox?.let {
                containerService.getContentBrick(it.getBrick(containerBrickId))
            }
            configureBehaviour(contentBrick, component)
        }
    }
}
