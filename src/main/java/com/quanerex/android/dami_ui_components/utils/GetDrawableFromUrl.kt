/*
 * Downloads an image over HTTP on the IO dispatcher and turns it into a drawable, returning null
 * instead of throwing on any failure.
 */
package com.quanerex.android.dami_ui_components.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDrawableFromUrl(url: String): BitmapDrawable? = withContext(Dispatchers.IO) {
    try {
        val url = URL(url)
        // The connection is instrumented for Firebase Performance; the cast throws for a non-HTTP
        // URL, and the catch turns that into null.
        val connection: HttpURLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input: InputStream = connection.inputStream
        // decodeStream returns null for undecodable data, and storing that in a non-null Bitmap
        // throws, which also ends in null.
        val bitmap: Bitmap = BitmapFactory.decodeStream(input)
        BitmapDrawable(null, bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
