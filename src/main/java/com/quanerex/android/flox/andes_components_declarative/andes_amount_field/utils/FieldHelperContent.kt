/*
 * Draws the helper message of an amount field, coloured by the negative and caution flags. When a
 * content string is given, it also renders that content through RenderContent beside the helper,
 * in a vertically centred row.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.helper.AndesHelperColor
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Composable
internal fun FieldHelperContent(
    content: String?,
    text: String?,
    negative: Boolean,
    caution: Boolean,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
    modifier: Modifier,
) {
    // Negative wins over caution, so with both true the helper is negative; with neither flag set
    // it is informative.
    val type = when {
        negative -> AndesHelperColor.negative()
        caution -> AndesHelperColor.caution()
        else -> AndesHelperColor.informative()
    }
    // In both branches the modifier goes only to the AndesHelper, never to the Row.
    if (content != null) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AndesHelper(modifier = modifier, colorStyle = type) {
                // A null text still shows the helper, with an empty string.
                AndesText(text = text ?: "")
            }
            RenderContent(
                content,
                flox,
                brickDeclarativeProvider,
            )
        }
    } else {
        AndesHelper(modifier = modifier, colorStyle = type) {
            AndesText(text = text ?: "")
        }
    }
}
