package com.quanerex.android.flox.compose.builder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Renders a brick with Compose and pairs that content with the strategy that decides when the
 * hosting composition is disposed.
 */
interface BrickContent<T> {

    /**
     * The host view disposes its composition according to this strategy.
     */
    val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    /**
     * Sets the content of the composable.
     *
     * @param data the state observed by the composable
     * @param flox the Flox instance to be used
     * @param brick the brick that should be rendered
     * @param modifier the composable modifier
     */
    @Composable
    fun Content(data: State<T>, flox: Flox, brick: FloxBrick<T>, modifier: Modifier)
}
