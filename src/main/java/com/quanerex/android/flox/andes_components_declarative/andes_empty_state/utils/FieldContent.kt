/*
 * Renders one empty-state slot: the referenced brick when an id is given, otherwise plain text,
 * otherwise nothing.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Composable
internal fun FieldContent(brickId: String?, text: String?, flox: Flox, brickDeclarativeProvider: BrickDeclarativeProvider) {

    val isBrick = brickId != null
    // A brick id takes precedence over text when both are set.
    if (isBrick) RenderContent(brickId, flox, brickDeclarativeProvider) else
        if (text != null) {
            AndesText(text = text)
        }
}
