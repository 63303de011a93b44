/*
 * Renders a list of Flox bricks from a composable, building one brick provider per composition and
 * then making one call for each brick, in list order, with that brick's id, the engine and the
 * shared provider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_face.m3
import com.quanerex.android.awareness_after_a2c.view.component.FieldsBuilder
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@SuppressLint("RememberReturnType")
@Composable
fun RenderChildBricks(
    flox: Flox,
    bricks: List<FloxBrick<Any>>
) {
    // Read here because currentComposer is only readable in composable code, and the remember
    // block below is not composable.
    val composer = currentComposer
    // With no keys, the provider is created on first composition and kept across recompositions,
    // even when flox or bricks change.
    val provider: BrickDeclarativeProvider = remember { FieldsBuilder.createBrickDeclarativeProvider(composer) }
    // An empty list makes no calls, and only each brick's id is passed on.
    bricks.forEach { brick ->
        m3.a(
            brick.id,
            flox,
            provider
        )
    }
}
