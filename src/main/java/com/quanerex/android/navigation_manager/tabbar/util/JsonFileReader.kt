package com.quanerex.android.navigation_manager.tabbar.util

import android.content.Context
import java.io.IOException

/**
 * Reads a bundled JSON file from the app's assets.
 */
object JsonFileReader {

    /**
     * The file's text, or null when the asset is missing or can't be read.
     */
    fun readJson(context: Context, fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        }
}
