package com.quanerex.android.ui_sections.utils

import android.content.Context
import java.io.IOException

/**
 * Reads the bundled fallback files (flox JSON) that stand in for a section until the backend
 * answers.
 */
object FallbackAssetReader {

    /**
     * @return the text of the asset [fileName], or null when it can't be read.
     */
    @JvmStatic
    fun read(context: Context, fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
}
