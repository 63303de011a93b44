/*
 * Fills a field's text slot: a non-null content string is rendered through RenderContent and takes
 * precedence over text, and if both are null nothing is emitted.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils

import androidx.compose.runtime.Composable

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Composable
internal fun FieldTextContent(
    content: String?,
    text: String?,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
) {
    when {
        content != null -> RenderContent(content, flox, brickDeclarativeProvider)
        text != null -> AndesText(text = text)
    }
}
