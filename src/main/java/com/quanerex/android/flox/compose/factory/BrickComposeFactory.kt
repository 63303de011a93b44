package com.quanerex.android.flox.compose.factory

import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.compose.factory.registry.BuilderRegistry
import com.quanerex.android.flox.compose.factory.view.ComposeViewBinder
import com.quanerex.android.flox.compose.factory.view.ComposeViewFactory
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * Serializable, so every non-transient field it holds must also be Serializable for serialization
 * to succeed.
 */
internal class BrickComposeFactory : Serializable {

    /**
     * The factory and the binder share this one registry, so a builder registered through
     * registerBuilder is seen both when creating and when binding views.
     */
    private val builderRegistry = BuilderRegistry()
    private val composeViewFactory = ComposeViewFactory(builderRegistry)
    private val composeViewBinder = ComposeViewBinder(builderRegistry)

    /**
     * Establishes a binding between a [ComposeView] and the provided [brick].
     *
     * This function leverages the [composeViewBinder] to attach the visual representation
     * ([composeView]) to its declarative data ([brick]).
     */
    fun <D : ComposeBrickBuilder> bind(flox: Flox, composeView: ComposeView, brick: FloxBrick<D>) {
        composeViewBinder.bind(flox, composeView, brick)
    }

    /**
     * Constructs a new [ComposeView] from the given [Flox] instance and [FloxBrick] data.
     *
     * It delegates the actual construction logic to the [composeViewFactory].
     */
    fun <D : ComposeBrickBuilder> build(flox: Flox, brick: FloxBrick<D>) = composeViewFactory.create(flox, brick)

    /**
     * Returns the builder class associated with the specified [brick].
     * The builder is used to construct and bind the corresponding Compose UI.
     */
    fun <D : ComposeBrickBuilder> getBuilder(brick: FloxBrick<D>) = builderRegistry.getBuilder(brick.type)

    /**
     * Registers a new [BrickContent] implementation
     * with its corresponding [brickType] identifier.
     */
    fun registerBuilder(brickType: String, builderClass: Class<out BrickContent<*>>) {
        // Only views created or bound after this call can use the new builder.
        builderRegistry.register(brickType, builderClass)
    }
}
