/*
 * Builds a resource provider from the holder's root view context, asks it for the badge's icon
 * name from remote sources only, and returns the resulting drawable, which may be null.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.wallet.home.sections.commons.domain.Badge

suspend fun NavigationMenuItemViewHolder.loadBadgeIcon(badge: Badge): Drawable? {
    val provider = ResourceProvider.create(binding.root.context)
    provider.resourceName = badge.icon
    val builder = provider.build()
    builder.setProviderTypes(ProviderType.REMOTE)
    return builder.execute()
}
