/*
 * Composable that passes a content brick id, the Flox instance and one remembered
 * BrickDeclarativeProvider to m3.a.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_face.m3
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox

@Composable
fun ThumbnailContent(
    contentBrickId: String,
    flox: Flox
) {
    // remember keeps the same provider instance across recompositions instead of building a new
    // one on every call.
    val provider = remember { BrickDeclarativeProvider() }
    m3.a(
        contentBrickId,
        flox,
        provider
    )
}
