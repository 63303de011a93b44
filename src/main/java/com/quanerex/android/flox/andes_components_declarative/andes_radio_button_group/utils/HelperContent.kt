/*
 * Draws the helper line for the radio group, either by rendering a referenced brick or by wrapping
 * the given text in an Andes helper whose color follows the error flag.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.helper.AndesHelperColor
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Composable
fun HelperContent(
    helperBrickId: String?,
    labelText: String?,
    error: Boolean,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider
) {
    // A helper brick takes precedence; otherwise the plain text is shown in an Andes helper.
    if (helperBrickId != null) {
        RenderContent(helperBrickId, flox, brickDeclarativeProvider)
    } else if (error) {
        AndesHelper(colorStyle = AndesHelperColor.negative()) {
            // A null labelText still shows the helper, with empty text.
            AndesText(labelText ?: "")
        }
    } else {
        AndesHelper {
            AndesText(labelText ?: "")
        }
    }
}
