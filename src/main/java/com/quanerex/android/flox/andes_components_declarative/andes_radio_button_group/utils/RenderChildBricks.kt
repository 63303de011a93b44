/*
 * Renders a list of child bricks by id, one after another in list order, through one shared
 * provider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.utils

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
    // remember keeps one provider across recompositions instead of building a new one each time,
    // and every child brick uses it.
    val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
    bricks.forEach { brick ->
        RenderContent(
            brickId = brick.id,
            flox = flox,
            brickDeclarativeProvider = brickDeclarativeProvider
        )
    }
}
