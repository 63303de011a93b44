/*
 * Downloads an image over HTTP and decodes it into a BitmapDrawable, returning null on any
 * exception instead of throwing.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

internal fun getDrawableFromUrl(url: String): BitmapDrawable? {
    return try {
        val urlConnection: HttpURLConnection
        (URL(url).openConnection() as HttpURLConnection).apply {
            urlConnection = this
            doInput = true
            connect()
        }
        val inputStream: InputStream = urlConnection.inputStream
        // When the data cannot be decoded and decodeStream gives null, assigning it to the
        // non-null Bitmap throws, so the catch returns null.
        val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
        BitmapDrawable(null, bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
