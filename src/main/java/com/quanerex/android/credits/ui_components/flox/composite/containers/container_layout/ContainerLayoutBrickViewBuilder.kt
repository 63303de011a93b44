/*
 * Turns a Flox brick carrying a ContainerLayoutDTO into a ComponentFrameLayout and keeps the view
 * tied to later brick changes. build passes the DTO's model to ContainerLayoutFactory. bind,
 * through bindLayout, observes the brick's LiveData and sets a BrickReloadDispatcher as its reload
 * listener.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.container_layout

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.containers.container_layout.ContainerLayoutFactory
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_container:layout")
class ContainerLayoutBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, ContainerLayoutDTO> {

    /**
     * This overload never creates a view; only the brick-aware overload below does.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    // Falls back to an empty layout when the brick has no data or the view cannot be created.
    override fun build(flox: Flox, brick: FloxBrick<ContainerLayoutDTO>?): ComponentFrameLayout {
        val factory = ContainerLayoutFactory(flox.currentContext)
        return try {
            val dto: ContainerLayoutDTO? = brick?.data
            dto?.let { factory.createView(it.model) } ?: run {
                ComponentFrameLayout(flox.currentContext)
            }
        } catch (error: Throwable) {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<ContainerLayoutDTO>) {
        bindLayout(flox, view, brick)
    }

    fun bindLayout(flox: Flox, layout: ComponentFrameLayout, brick: FloxBrick<ContainerLayoutDTO>) {
        // The activity is the lifecycle owner, so updates arrive only while it is active. If the
        // brick has no LiveData, nothing is observed, but the reload listener is still set.
        brick.getLiveData()?.observe(
            flox.activity,
            ContainerLayoutObserver(
                BrickEventHandler(25, layout, brick, this, flox)
            )
        )
        val reloadListener = BrickReloadDispatcher(this, flox, layout, 13)
        brick.setReloadListener(reloadListener)
    }

    /**
     * Adapts a plain function, here the BrickEventHandler, to the LiveData Observer interface and
     * invokes it with every new DTO.
     */
    private class ContainerLayoutObserver(private val function: (ContainerLayoutDTO) -> Unit) :
        Observer<ContainerLayoutDTO> {
        override fun onChanged(value: ContainerLayoutDTO) {
            function(value)
        }
    }

    /**
     * Hosts the given view, detaching it from its current parent first.
     */
    class ChildHostLayout(child: View) : ComponentFrameLayout(child.context) {
        /**
         * addView throws if the child still has a parent, so the removal must come first. A parent
         * that is not a ViewGroup is left alone.
         */
        init {
            (child.parent as? ViewGroup)?.removeView(child)
            addView(child)
        }
    }
}
