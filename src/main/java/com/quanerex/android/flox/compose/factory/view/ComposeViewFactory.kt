/*
 * Creates a ComposeView on the flox's activity and binds a brick into it through a single
 * ComposeViewBinder that shares the given registry.
 */
package com.quanerex.android.flox.compose.factory.view

import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.compose.factory.registry.BuilderRegistry
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

class ComposeViewFactory(builderRegistry: BuilderRegistry) : Serializable {

    private val composeViewBinder = ComposeViewBinder(builderRegistry)

    fun <D : ComposeBrickBuilder> create(
        flox: Flox,
        brick: FloxBrick<D>
    ): ComposeView? {
        // Without an activity no view can be built, so the call returns null and nothing is bound.
        val safeActivity = flox.safeActivity ?: return null
        val composeView = ComposeView(safeActivity)
        composeViewBinder.bind(flox, composeView, brick)
        return composeView
    }
}
