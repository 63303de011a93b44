/*
 * Loads a shortcut icon bitmap by id on the IO dispatcher, with an acquire before the load and a
 * matching LoadCounter call on both the success and the failure path.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortcutIconLoad(
    val context: Context
) {
    suspend fun getImageShortcut(iconId: String): Bitmap {
        LoadCounter.acquire("ShortcutIconLoad", "getImageShortcut")

        return try {
            val result = withContext(Dispatchers.IO) {
                loadBitmap(iconId)
            }

            LoadCounter.releaseWithError("ShortcutIconLoad", "getImageShortcut")
            result
        } catch (e: Exception) {
            LoadCounter.release("ShortcutIconLoad", "getImageShortcut")
            // Any failure reaches the caller as a new Exception naming the icon id, with the
            // original exception kept as its cause.
            throw Exception("Failed to load image for iconId: $iconId", e)
        }
    }
}
