package com.quanerex.android.flox.compose.builder;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders a brick with Compose and pairs that content with the strategy that decides when the
 * hosting composition is disposed.
 */
public interface BrickContent {

    /**
     * The host view disposes its composition according to this strategy.
     */
    ViewCompositionStrategy getCompositionStrategy();

    /**
     * Sets the content of the composable.
     *
     * @param brickViewModel the state observed by the composable
     * @param flox the Flox instance to be used
     * @param brick the brick that should be rendered
     * @param modifier the composable modifier
     * @param composer the composer
     * @param i the Compose change flags
     */
    @Composable
    void Content(
        @NotNull State<ComposeBrickBuilder> brickViewModel,
        @NotNull final Flox flox,
        @NotNull final FloxBrick<ComposeBrickBuilder> brick,
        @NotNull final Modifier modifier,
        @Nullable final Composer composer,
        final int i
    );
}
