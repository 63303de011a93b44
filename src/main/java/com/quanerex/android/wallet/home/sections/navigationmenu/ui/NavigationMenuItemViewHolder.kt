/*
 * Holds one navigation menu row's binding and label, works out the text its badge shows, and loads
 * the row's icon through a static helper. Badge text for the notifications provider comes from a
 * stored count read through the row's context, while any other provider uses the badge's own text.
 * The fetch and render-success callbacks defer to their defaults, and render failures do nothing.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.sections.commons.domain.Badge
import com.quanerex.android.wallet.home.sections.databinding.NavigationMenuItemBinding
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils

class NavigationMenuItemViewHolder(
    val binding: NavigationMenuItemBinding,
    val label: String?
) : RecyclerView.ViewHolder(binding.root), OdrViewCallback {

    /**
     * Example: a stored count of 3 gives "3", while a count of 0 or below gives null.
     */
    fun resolveBadgeText(badge: Badge): String? = when (badge.textProvider) {
        "notifications" -> {
            NotificationBadgeBuilder.BadgeStorage()
            val count = NotificationBadgeBuilder.BadgeStorage.getBadgeCount(binding.root.context)
            if (count > 0) count.toString() else null
        }
        else -> badge.text
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun onRenderFailure(view: View) = Unit

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    companion object {
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?) {
            // A null or blank URL hides the view and never creates a loader, and any other URL
            // makes the view visible first.
            if (imageUrl.isNullOrBlank()) {
                view.visibility = View.GONE
                return
            } else {
                view.visibility = View.VISIBLE
            }
            val loader = ImageLoaderProvider.create()
            loader.resource(imageUrl)
            // This setup runs after the resource is set and before into(view) starts the load.
            ImageLoaderUtils.initialize(loader)
            loader.into(view)
        }
    }
}
