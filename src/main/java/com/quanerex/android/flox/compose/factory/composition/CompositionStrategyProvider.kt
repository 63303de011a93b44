package com.quanerex.android.flox.compose.factory.composition

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * Determines the appropriate [ViewCompositionStrategy] for a [brick] by checking
 * its configuration against the builder's default strategy.
 */
internal class CompositionStrategyProvider : Serializable {

    /**
     * Determines the [ViewCompositionStrategy] to use for the given [brick] and [builder].
     *
     * Priority Rule:
     * 1. Strategy from the [brick] model.
     * 2. If no brick strategy is present, use the default strategy from the [builder].
     * 3. An unrecognized brick strategy falls back to [ViewCompositionStrategy.Default].
     *
     * @param brick The data model containing UI configuration.
     * @param builder The [BrickContent] instance providing the code-based default.
     * @return The resolved [ViewCompositionStrategy].
     */
    fun <D : ComposeBrickBuilder> determineStrategy(
        brick: FloxBrick<D>,
        builder: BrickContent<*>
    ): ViewCompositionStrategy = when (brick.compositionStrategy) {
        // With no strategy on the brick, the builder's own default applies.
        null -> builder.compositionStrategy
        // Matching is exact and case-sensitive, so a value like "Detached" falls through to
        // Default.
        DETACHED -> ViewCompositionStrategy.DisposeOnDetachedFromWindow
        DETACHED_POOL -> ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        LIFECYCLE_DESTROYED -> ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        else -> ViewCompositionStrategy.Default
    }

    /**
     * The values a brick may carry in compositionStrategy; any other non-null value resolves to
     * ViewCompositionStrategy.Default.
     */
    companion object {
        const val DETACHED = "detached"
        const val DETACHED_POOL = "detached_pool"
        const val LIFECYCLE_DESTROYED = "lifecycle_destroyed"
    }
}
