/*
 * Fetches an image by name through RemoteResources, decodes its bytes into a Bitmap and wraps it
 * in a BitmapDrawable tied to the context's resources, or returns null when the remote call yields
 * nothing.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.remote

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.quanerex.android.on.demand.resources.core.RemoteResources
import com.quanerex.android.on.demand.resources.core.builder.RemoteImageBuilder
import okio.buffer

internal class RemoteDrawableProvider(
    private val resourceName: String,
    private val context: Context
) : () -> BitmapDrawable? {

    override fun invoke(): BitmapDrawable? {
        val remoteImage = (RemoteResources.image().setResource(resourceName) as RemoteImageBuilder).call()
        return remoteImage?.run {
            // buffer() wraps the returned okio source so it can be read as an InputStream.
            val decodedSource = buffer()
            val img = BitmapFactory.decodeStream(decodedSource.inputStream())
            val drawable = BitmapDrawable(context.resources, img)
            close()
            drawable
        }
    }
}
