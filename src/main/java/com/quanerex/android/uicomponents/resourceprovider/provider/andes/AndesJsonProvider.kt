/*
 * Each call reads a raw resource named resourceName from the context's package and returns its
 * whole content as one String.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.andes

import android.content.Context

internal class AndesJsonProvider(
    private val context: Context,
    private val resourceName: String
) : () -> String {

    override fun invoke(): String {
        val json = context.resources.getIdentifier(resourceName, "raw", context.packageName)
        val resources = context.resources.openRawResource(json)
        // The reader decodes as UTF-8, and use closes it, along with the stream, once the text is
        // read.
        val jsonRead = resources.bufferedReader().use { it.readText() }
        resources.close()
        return jsonRead
    }
}
