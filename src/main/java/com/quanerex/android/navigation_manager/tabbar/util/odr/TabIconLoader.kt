/*
 * Sets a tab's icon from its name. It first looks for a bundled drawable named after the tab. If
 * that drawable exists it is shown; if not, the icon is loaded through the on-demand
 * `ImageLoaderProvider`. A `ResourceScopeHolder` is created on first use and kept by this object.
 */
package com.quanerex.android.navigation_manager.tabbar.util.odr

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

internal object TabIconLoader {
    private var scopeHolder: ResourceScopeHolder? = null

    fun loadTabIcon(
        iconView: ImageView?,
        context: Context,
        tabName: String?,
    ) {
        // Created once, on the first call, and reused by later calls.
        if (scopeHolder == null) {
            scopeHolder = ResourceScopeHolder()
        }
        scopeHolder ?: return

        // A null view or tab name leaves the icon unchanged.
        if (iconView != null && tabName != null) {
            // Tab name "home" gives "navigation_manager_tabbar_home_dynamic".
            val resourceName = "navigation_manager_tabbar_${tabName}_dynamic"
            // `getIdentifier` returns 0 when no drawable with that name exists in the app package.
            val drawableId =
                context.resources.getIdentifier(
                    resourceName,
                    "drawable",
                    context.packageName,
                )
            // Falls back to the on-demand resource when no bundled drawable exists
            if (drawableId == 0) {
                (
                    ImageLoaderProvider
                        .create()
                        .load(tabName) as ImageLoader
                ).into(iconView)
            } else {
                iconView.setImageResource(drawableId)
            }
        }
    }
}
