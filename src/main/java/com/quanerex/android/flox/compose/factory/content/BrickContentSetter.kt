package com.quanerex.android.flox.compose.factory.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * Calling either setter again on the same ComposeView replaces its previous content.
 */
internal class BrickContentSetter : Serializable {

    private val brickDeclarativeProvider = BrickDeclarativeProvider()

    /**
     * Content used for an unknown brick type; it renders nothing.
     */
    @Composable
    private fun UnknownComposeComponent(brickType: String) {
    }

    /**
     * Sets the Compose UI of [brick] within the provided [ComposeView],
     * wrapped in [AndesTheme].
     *
     * @param flox Instance of the Flox API used to provide configuration and execution context.
     * @param composeView The [ComposeView] instance to receive the UI content.
     * @param brick The [FloxBrick] representing the UI component to be rendered.
     */
    fun <D : ComposeBrickBuilder> setContent(flox: Flox, composeView: ComposeView, brick: FloxBrick<D>) =
        composeView.setContent {
            // Every brick renders inside AndesTheme, so theme-dependent content gets the same
            // theme.
            AndesTheme {
                brickDeclarativeProvider.BrickComposable(brick, flox)
            }
        }

    /**
     * Sets the content for an unknown [brickType] within the provided [ComposeView].
     */
    fun setUnknownContent(composeView: ComposeView, brickType: String) = composeView.setContent {
        // Renders nothing, yet still replaces whatever the view showed before.
        UnknownComposeComponent(brickType)
    }
}
