/*
 * Renders the single brick with the given id through RenderContent; the addon builder uses it to
 * fill the thumbnail slot.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Composable
fun ThumbnailContent(contentBrickId: String, flox: Flox) {
    // Remembered, so each recomposition reuses the same provider.
    val provider = remember { BrickDeclarativeProvider() }
    RenderContent(
        contentBrickId,
        flox,
        provider
    )
}
