@file:JvmName("BrickContentKt")

package com.quanerex.android.flox.compose.factory.content

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Renders a Flox Brick by ID within a Jetpack Compose context.
 *
 * This is the main entry point for rendering Flox Bricks within Compose containers.
 * Handles errors such as failures while resolving, missing bricks, or null data.
 *
 * @param brickId The ID of the brick to render
 * @param flox Flox instance to resolve the brick
 * @param brickDeclarativeProvider Provider that handles actual rendering
 */
@Composable
fun RenderContent(
    brickId: String,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider
) {
    // The lookup runs once per brickId and flox pair; the result, including any error, is reused
    // across recompositions.
    val brickResult = remember(brickId, flox) {
        @Suppress("UNCHECKED_CAST")
        val brick: FloxBrick<ComposeBrickBuilder>? = try {
            flox.getBrick(brickId) as FloxBrick<ComposeBrickBuilder>?
        } catch (e: Exception) {
            // Keeps the exception so the log carries its stack trace.
            return@remember BrickResolutionResult(
                errorMessage = "Error getting brick with id '$brickId': ${e.message}. Skipping rendering.",
                exception = e
            )
        }

        when {
            brick == null -> BrickResolutionResult(
                errorMessage = "Brick with id '$brickId' not found. Skipping rendering to prevent crash."
            )

            // Only bricks that exist and have data reach BrickComposable.
            brick.data == null -> BrickResolutionResult(
                errorMessage = "Brick with id '$brickId' has null data. " +
                    "This may be caused by a type mismatch or incorrect JSON structure. " +
                    "Skipping rendering to prevent crash."
            )

            else -> BrickResolutionResult(brick = brick)
        }
    }

    val logErrorMessage = brickResult.errorMessage
    if (logErrorMessage != null) {
        // SideEffect runs after every successful composition, so the error is logged again on each
        // recomposition, not once.
        SideEffect {
            Log.e("RenderContent", logErrorMessage, brickResult.exception)
        }
    }

    brickResult.brick?.let { brickToRender ->
        brickDeclarativeProvider.BrickComposable(
            brickToRender,
            flox
        )
    }
}

/**
 * Invokes [content] with the brick id when it is not null.
 */
@Composable
fun RenderContentFromBrickId(brickId: String?, content: @Composable (String) -> Unit) {
    // A null id renders nothing.
    brickId?.let {
        content(it)
    }
}
