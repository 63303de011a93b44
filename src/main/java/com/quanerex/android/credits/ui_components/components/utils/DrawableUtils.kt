/*
 * Loads a drawable from a URL on the IO dispatcher.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DrawableUtils {

    /**
     * Returns null for a null URL, and also when loading throws anything.
     */
    suspend fun urlToDrawable(view: View?, url: String?): Drawable? = try {
        url?.let {
            withContext(Dispatchers.IO) {
                it.loadUrlDrawable(view)
            }
        }
    } catch (e: Throwable) {
        null
    }
}
