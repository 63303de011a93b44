/*
 * Fetches an on-demand resource by name and decodes it into a drawable in the caller's coroutine
 * context. Only the final icon assignment switches to the main dispatcher.
 */
package com.quanerex.android.navigation_manager.tabbar.util.odr

import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.builder.ResourceRequestBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer

// Loads the on-demand icon and, if it decodes, sets it on the menu item on the main thread.
internal suspend fun setODRIntoMenuItem(icon: String, menuItem: MenuItem) {
    // The cast assumes load returns a ResourceRequestBuilder. A null source from fetchSource skips
    // decoding entirely.
    val odrResource = (OnDemandResources.getInstance().load(icon) as ResourceRequestBuilder).fetchSource()

    val bitmap = try {
        odrResource?.let { source ->
            val src = source.buffer()
            val image = Drawable.createFromStream(src.inputStream(), icon)
            // Both the buffered wrapper and the underlying source are closed once decoding
            // returns.
            src.close()
            source.close()
            image
        }
    } catch (e: IOException) {
        // A read failure is swallowed, so the menu item keeps its current icon.
        null
    }

    bitmap?.let { drawable ->
        withContext(Dispatchers.Main) {
            menuItem.icon = drawable
        }
    }
}
