/*
 * Builds and binds the expandable container brick. The view model comes from the DTO's toModel(),
 * and ExpandableContainerFactory renders it. bind delegates to bindExpandable, which observes the
 * brick's LiveData for the activity's lifetime and sets a BrickReloadDispatcher as the reload
 * listener.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.expandable_container

import androidx.lifecycle.Observer
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.containers.expandadable_container.ExpandableContainerFactory
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_expandable_container")
class ExpandableContainerBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, ExpandableContainerDTO> {

    /**
     * Never creates a view; the overload that takes a brick is the one that builds.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    // Falls back to an empty layout when the brick has no data or the view cannot be created.
    override fun build(flox: Flox, brick: FloxBrick<ExpandableContainerDTO>?): ComponentFrameLayout {
        val factory = ExpandableContainerFactory(flox.currentContext)
        return try {
            val dto: ExpandableContainerDTO? = brick?.data
            // A null brick or null data skips toModel entirely and yields an empty frame.
            // Exceptions from toModel or createView are caught below.
            dto?.let { factory.createView(it.toModel()) } ?: run {
                ComponentFrameLayout(flox.currentContext)
            }
        } catch (error: Throwable) {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<ExpandableContainerDTO>) {
        bindExpandable(flox, view, brick)
    }

    fun bindExpandable(flox: Flox, layout: ComponentFrameLayout, brick: FloxBrick<ExpandableContainerDTO>) {
        // Because of the safe call, a brick without LiveData still gets its reload listener set
        // below.
        brick.getLiveData()?.observe(
            flox.activity,
            ExpandableContainerObserver(
                BrickEventHandler(26, layout, brick, this, flox)
            )
        )
        val reloadListener = BrickReloadDispatcher(this, flox, layout, 14)
        brick.setReloadListener(reloadListener)
    }

    /**
     * Forwards each DTO the LiveData emits to the wrapped handler.
     */
    private class ExpandableContainerObserver(private val function: (ExpandableContainerDTO) -> Unit) :
        Observer<ExpandableContainerDTO> {
        override fun onChanged(value: ExpandableContainerDTO) {
            function(value)
        }
    }
}
