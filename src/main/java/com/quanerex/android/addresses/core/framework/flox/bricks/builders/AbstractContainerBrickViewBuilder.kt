/*
 * Creates ViewGroup views for container bricks and fills them at bind time. bind calls the
 * overridable bindChildren, which hands the brick's child list to addBricks; addBricks builds each
 * child through Flox and, using isContainerType, decides whether the built view or its children
 * join the parent. The types that count as containers are the keys of Q3.c's results for
 * ContainerBrickViewBuilder and FormBrickViewBuilder.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

abstract class AbstractContainerBrickViewBuilder : a<ViewGroup, DataBrick> {
    companion object {
        fun addBricks(
            flox: Flox,
            view: ViewGroup,
            bricks: List<FloxBrick<*>>
        ) {
            bricks.forEach {
                // A child whose build returns null adds nothing.
                val builtView = flox.buildBrick(it) ?: return@forEach
                val uiType = it.type

                if (!isContainerType(uiType)) {
                    view.addView(builtView)
                    return@forEach
                }

                // Container bricks are flattened: their children move into the parent view
                if (builtView !is ViewGroup) return@forEach

                // The children are copied to a list first, because removing views while walking
                // the live children would shift the indices and skip every other one. For example,
                // a nested container holding A and B leaves A and B directly in view, in that
                // order.
                builtView.children.toList().forEach { container ->
                    builtView.removeView(container)
                    view.addView(container)
                }
            }
        }

        fun isContainerType(uiType: String) = listOf(
            Q3.c(ContainerBrickViewBuilder::class),
            Q3.c(FormBrickViewBuilder::class)
        ).flatMap { it.keys.toList() }
            .contains(uiType)
    }

    override fun bind(flox: Flox, view: ViewGroup, brick: FloxBrick<DataBrick>) {
        bindChildren(flox, view, brick)
    }

    open fun bindChildren(flox: Flox, view: ViewGroup, brick: FloxBrick<DataBrick>) {
        addBricks(flox, view, brick.bricks)
    }

    final override fun build(flox: Flox, brick: FloxBrick<DataBrick>): ViewGroup = build(flox)
}
