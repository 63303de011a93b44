/*
 * Renders a list of bricks in order by passing each brick's id, together with the Flox instance,
 * to RenderContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@SuppressLint("RememberReturnType")
@Composable
fun RenderChildBricks(flox: Flox, bricks: List<FloxBrick<Any>>) {
    // Remembered, so all bricks share one provider and it is kept across recompositions; an empty
    // list renders nothing.
    val provider = remember { BrickDeclarativeProvider() }
    bricks.forEach { brick ->
        RenderContent(brick.id, flox, provider)
    }
}
