/*
 * Function object with two modes, chosen only by constructor argument order: (flox, children)
 * selects the index mode and (children, flox) selects mode 0. In mode 0 the argument must be
 * CoordinatesData, and children go to T3.b. In the index mode the argument is an Int that picks a
 * MessageBodyLink, and Flox performs that link's event.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CoordinatesData
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.MessageBodyLink
import com.quanerex.android.flox.engine.Flox

class BrickActionFunction : (Any?) -> Unit {

    constructor(
        flox: Flox,
        children: List<*>
    ) {
        mFunction = 1
        this.flox = flox
        this.children = children
    }

    constructor(
        children: List<*>,
        flox: Flox
    ) {
        mFunction = 0
        this.children = children
        this.flox = flox
    }

    // 0: runs the events on coordinates, otherwise: runs the event of the link at the given index
    private val mFunction: Int

    private lateinit var flox: Flox
    private lateinit var children: List<*>
    override fun invoke(p1: Any?) {
        when (mFunction) {
            0 -> {
                val it = p1 as CoordinatesData
                T3.b(flox, children)
            }
            else -> {
                // A non-Int argument, or an index outside children, throws here.
                val index = p1 as Int
                val child = children[index] as MessageBodyLink
                flox.performEvent(child.event)
            }
        }
    }
}
