package com.quanerex.android.flox.engine.performers

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

/**
 * Puts the loaded icon on the menu item. A failed load leaves the item as it was and is logged.
 */
class IconLoadListener(
    private val context: Context,
    private val menuItem: MenuItem,
    private val icon: String
) : ResourceRenderListener {

    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        source.close()
        (view as? ImageView)?.drawable?.let { menuItem.icon = it }
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        FloxUtils.logError(null, "IconLoadListener: icon $icon could not be loaded in ${context.javaClass.simpleName}: ${cause.message}")
    }
}
