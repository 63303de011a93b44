package com.quanerex.android.assistant.chat.ui.utils

import android.content.Context
import com.squareup.picasso.Picasso
import java.io.IOException
import kotlin.jvm.internal.Ref

// Returns false when the image can't be loaded, Unit otherwise.
internal suspend fun checkLargeImageAspectRelation(
    context: Context,
    url: String,
    isLargeImg: Ref.BooleanRef,
    aspectRelationThreshold: Double,
): Any {
    try {
        // Picasso's shared instance (set up with the application context) loads the image
        // synchronously.
        val image = Picasso.get()
            .load(url)
            .get()
        // Dividing by a Float keeps the fraction, so 1200x400 gives 3.0, and 3.0 > 2.5 is true.
        // Zero height gives Infinity or NaN instead of throwing.
        isLargeImg.element = image.width / image.height.toFloat() > aspectRelationThreshold
    } catch (ioException: IOException) {
        // On failure isLargeImg keeps its previous value.
        return false
    } catch (illegalStateException: IllegalStateException) {
        return false
    }
    return Unit
}
