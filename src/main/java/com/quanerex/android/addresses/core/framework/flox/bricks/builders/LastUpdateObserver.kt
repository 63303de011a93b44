/*
 * Observer that bindBrick attaches to a brick's live data. It drops one value while the shared
 * skipFirst flag is set; otherwise it applies a FloxBase state's pending lastUpdate through the
 * builder's bindView.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.addresses.core.framework.flox.core.FloxBase
import com.quanerex.android.flox.engine.Flox
import kotlin.jvm.internal.Ref

class LastUpdateObserver(
    private val skipFirst: Ref.BooleanRef,
    private val builder: BrickViewBuilderCallbacks<*, *>,
    private val flox: Flox,
    private val view: View
) : Observer<Any?> {
    override fun onChanged(state: Any?) {
        when {
            skipFirst.element -> {
                skipFirst.element = false
            }

            else -> {
                val floxScope = state as? FloxBase<*>
                floxScope?.run {
                    lastUpdate?.let { data ->
                        @Suppress("UNCHECKED_CAST")
                        val viewBuilderCallbacks = builder as BrickViewBuilderCallbacks<View, Any>
                        viewBuilderCallbacks.bindView(flox, view, data, this)
                    }
                    // lastUpdate is cleared even when null, so a repeated delivery doesn't apply
                    // it twice; states that aren't FloxBase are ignored.
                    lastUpdate = null
                }
            }
        }
    }
}
