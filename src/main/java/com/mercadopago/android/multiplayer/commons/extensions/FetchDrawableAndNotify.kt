/*
 * Loads a drawable from the URL and passes it to onSuccess on the main dispatcher. A null result
 * instead gives onError a "Drawable Null" throwable, also on main.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchDrawableAndNotify(
    context: Context,
    url: String,
    onSuccess: (Drawable) -> Unit,
    onError: (Throwable) -> Unit
) {
    urlToDrawable(context, url)?.let {
        withContext(Dispatchers.Main) {
            onSuccess.invoke(it)
        }
    } ?: withContext(Dispatchers.Main) {
        onError.invoke(Throwable("Drawable Null"))
    }
}
