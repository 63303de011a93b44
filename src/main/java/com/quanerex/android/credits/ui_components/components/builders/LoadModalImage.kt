package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.Y2
import com.quanerex.android.credits.ui_components.components.utils.buildImageRequest

/**
 * Builds the request for [image] from [context] and returns the result of Y2.b.
 */
internal suspend fun loadModalImage(context: Context, image: String) =
    Y2.b(context.buildImageRequest(image))
