package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.utils.buildImageRequest

/**
 * Builds the request for [image] from [context] and returns the result of its execute().
 */
internal suspend fun loadModalImage(context: Context, image: String) =
    (context.buildImageRequest(image)).execute()
