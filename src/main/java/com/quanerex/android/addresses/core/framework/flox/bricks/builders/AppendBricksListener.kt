package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.AppendListener

import java.io.Serializable

/**
 * Tells the engine how to append elements to the container: the views of the appended bricks are inserted
 * right after the view of the last already existing brick.
 */
class AppendBricksListener(
    private val containerBuilder: ContainerBrickViewBuilder,
    private val floxEngine: Flox,
    private val anchorBrick: FloxBrick
) : AppendListener, Serializable {

    override fun onAppend(appendedItems: List<FloxBrick>) {
        var brick: FloxBrick = anchorBrick
        var anchorElement: View? = null
        // descend through the last non-appended child bricks until one of them has a view
        do {
            // Appended bricks are excluded so the anchor is always a brick that existed before; if
            // a level has no such child, the loop stops and nothing is inserted.
            brick = (brick.bricks - appendedItems).lastOrNull() ?: break
            anchorElement = U3.a(floxEngine, brick.id)
        } while (anchorElement == null)
        if (anchorElement != null) {
            val anchorViewParent = anchorElement.parent
            if (anchorViewParent != null && anchorViewParent is ViewGroup) {
                // Insertion starts right after the anchor, and each added view advances the index,
                // so appended items keep their list order.
                var index = anchorViewParent.indexOfChild(anchorElement) + 1

                appendedItems.forEach { item ->
                    val itemView = floxEngine.buildBrick(item)
                    // Bricks that build no view are skipped.
                    itemView?.let {
                        if (!AbstractContainerBrickViewBuilder.isContainerType(item.type)) {
                            anchorViewParent.addView(it, index++)
                            it.requestLayout()
                        } else {
                            // container bricks are flattened: their children are moved into the parent
                            if (it is ViewGroup) {
                                // The children are copied first because removing views while
                                // iterating the live children would skip some.
                                it.children.toList().let { children ->
                                    children.forEach { child ->
                                        it.removeView(child)
                                        anchorViewParent.addView(child, index++)
                                        child.requestLayout()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
