/*
 * Draws a radio button's label, preferring a nested brick over plain text.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Composable
internal fun FieldContent(
    labelBrickId: String?,
    label: String?,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider
) {
    // A non-null labelBrickId wins even when label is also set, and nothing is drawn when both are
    // null.
    when {
        labelBrickId != null -> {
            RenderContent(labelBrickId, flox, brickDeclarativeProvider)
        }
        label != null -> {
            AndesText(label)
        }
    }
}
