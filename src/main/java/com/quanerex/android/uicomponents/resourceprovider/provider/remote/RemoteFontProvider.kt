/*
 * Downloads a font by name and style through RemoteResources, writes its bytes to a file in the
 * app's external cache and loads a Typeface from that file, or returns null when the remote call
 * yields nothing.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.remote

import android.content.Context
import android.graphics.Typeface
import com.quanerex.android.on.demand.resources.core.RemoteResources
import com.quanerex.android.on.demand.resources.core.builder.RemoteFontBuilder
import com.quanerex.android.on.demand.resources.core.model.Style
import java.io.File
import okio.buffer

internal class RemoteFontProvider(
    private val resourceName: String,
    private val style: Style,
    private val remoteStrategy: RemoteStrategy,
    private val context: Context
) : () -> Typeface? {

    override fun invoke(): Typeface? {
        // This check has to come first, because the builder below reads RemoteResources.context
        // and repository.
        RemoteResources.checkInitialized("You are trying to create a font builder without initializing RemoteResources, consider calling #initialize()")
        val builder = RemoteFontBuilder(RemoteResources.context, RemoteResources.repository)
            .setResource(resourceName) as RemoteFontBuilder
        builder.style = style
        val remoteFont = builder.call()
        return remoteFont?.run {
            val fontStream = buffer().inputStream()
            // The downloaded font is written to the external cache and loaded from that file
            val externalCacheDir = context.externalCacheDir
            // Stays null when the context has no external cache directory.
            var newFont: File? = null
            if (externalCacheDir != null) {
                val ff = File(externalCacheDir, resourceName)
                // createNewFile returns false if the file already exists, so the exists check lets
                // an earlier cached copy be overwritten.
                val created = ff.createNewFile()
                if (created || ff.exists()) {
                    ff.outputStream().use {
                        // Copies in 8192-byte chunks; use closes the file's output stream
                        // afterwards.
                        fontStream.copyTo(it, 8192)
                    }
                    newFont = ff
                }
            }
            Typeface.createFromFile(newFont)
        }
    }
}
