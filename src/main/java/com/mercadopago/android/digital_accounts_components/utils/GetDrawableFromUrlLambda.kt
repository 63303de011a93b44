/*
 * Downloads an image over a Firebase Performance instrumented connection, decodes the response
 * stream into a Bitmap and wraps that in a BitmapDrawable.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the image at [url] and wraps it in a drawable; returns null when anything fails.
 */
internal class GetDrawableFromUrlLambda(private val url: String) : suspend (CoroutineScope) -> BitmapDrawable? {
    override suspend fun invoke(scope: CoroutineScope): BitmapDrawable? {
        var drawable: BitmapDrawable? = null
        try {
            val input: InputStream =
                (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection)
                    .apply {
                        doInput = true
                        connect()
                    }.inputStream
            // If decodeStream returns null for undecodable data, assigning it to the non-null
            // Bitmap throws, and drawable stays null.
            val bitmap: Bitmap = BitmapFactory.decodeStream(input)
            drawable = BitmapDrawable(null, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }
}
