package com.quanerex.android.flox.compose.factory.view

import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.compose.factory.composition.CompositionStrategyProvider
import com.quanerex.android.flox.compose.factory.content.BrickContentSetter
import com.quanerex.android.flox.compose.factory.registry.BuilderRegistry
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.utils.ClassInstantiator
import java.io.Serializable

/**
 * Configures a ComposeView for one brick. It looks up the brick's type in the shared
 * BuilderRegistry and creates a fresh builder instance through ClassInstantiator. That instance is
 * used only to pick the view's composition strategy. The view is then tagged with the brick id,
 * and the brick is handed to BrickContentSetter for its content.
 */
internal class ComposeViewBinder(private val builderRegistry: BuilderRegistry) : Serializable {

    private val compositionStrategyProvider = CompositionStrategyProvider()
    private val brickContentSetter = BrickContentSetter()

    fun <D : ComposeBrickBuilder> bind(
        flox: Flox,
        composeView: ComposeView,
        brick: FloxBrick<D>
    ) {
        val builderType = builderRegistry.getBuilder(brick.type)
        // An unregistered type gets placeholder content and returns early, so the strategy and tag
        // are left unchanged.
        if (builderType == null) {
            brickContentSetter.setUnknownContent(composeView, brick.type)
            return
        }
        val builder: BrickContent<*> = ClassInstantiator.instantiateClass(builderType)

        composeView.setViewCompositionStrategy(compositionStrategyProvider.determineStrategy(brick, builder))
        composeView.tag = brick.id
        brickContentSetter.setContent(flox, composeView, brick)
    }
}
