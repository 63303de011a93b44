/*
 * Adds one options-menu item per navbar button that has both an icon URL and a type. Each icon is
 * loaded first, then the item is attached on the main thread. Every item uses the help-button
 * string as its title, shows as an action when there is room, and sends clicks to
 * ActivityMenuItemListener.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home

import android.view.MenuItem
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.mercadopago.android.digital_accounts_components.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Must be called from a coroutine; HandleViewModelStatusReference launches it on Dispatchers.IO
 * after clearing optionsMenu.
 */
internal suspend fun setupNavBarItems(options: List<NavbarButtonDto>, fragment: LimitsHomeFragment) {
    for (option in options) {
        option.icon?.let { iconUrl ->
            option.type?.let {
                try {
                    // The drawable is loaded on the caller's dispatcher, which is IO when called
                    // from the status handler.
                    val icon = DrawableLoader.loadDrawable(
                        iconUrl,
                        fragment.resources.displayMetrics
                    )

                    // Menu changes happen on the main thread, and a null optionsMenu makes the
                    // whole chain do nothing.
                    withContext(Dispatchers.Main) {
                        fragment.optionsMenu
                            ?.add(fragment.getString(StringResources.da_components_help_button))
                            ?.setIcon(icon)
                            ?.setOnMenuItemClickListener(
                                ActivityMenuItemListener(fragment, option, 3)
                            )
                            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    }
                } catch (e: IOException) {
                    // An IOException while loading skips only this button; it is logged, and the
                    // loop goes on to the next button.
                    withContext(Dispatchers.Main) {
                        DaSingletonUtils.log("ODR_ERROR")
                    }
                }
            }
        }
    }
}
