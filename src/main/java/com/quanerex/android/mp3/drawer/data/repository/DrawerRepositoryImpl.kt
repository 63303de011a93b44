/*
 * Fetches the navigation drawer payload from a remote service and turns it into the domain Drawer.
 * The request carries fixed page headers and a query flag saying whether the companion app is
 * installed and enabled. get() returns a MappedFujiFlow that pairs the response with a mapping
 * lambda. The lambda turns the avatar item, the optional banner and the optional cross-selling
 * item into DrawerContent. It turns horizontal-card and vertical-row items into body entries in
 * payload order and drops every other item type. The service, mapper and app checker come from
 * DrawerServiceLocator lazily, so the locator is first read when get() runs.
 */
package com.quanerex.android.mp3.drawer.data.repository

import android.content.pm.PackageManager
import com.quanerex.android.mp3.common.cache.model.MappedFujiFlow
import com.quanerex.android.mp3.drawer.R
import com.quanerex.android.mp3.drawer.data.model.DrawerDM
import com.quanerex.android.mp3.drawer.data.model.HeaderAvatarItemDM
import com.quanerex.android.mp3.drawer.data.model.HeaderBannerItemDM
import com.quanerex.android.mp3.drawer.data.model.CrossSellingItemDM
import com.quanerex.android.mp3.drawer.data.model.HorizontalCardsItemDM
import com.quanerex.android.mp3.drawer.data.model.VerticalRowItemDM
import com.quanerex.android.mp3.drawer.data.model.VerticalRowSubItemDM
import com.quanerex.android.mp3.drawer.data.model.SeparatorItemDM
import com.quanerex.android.mp3.drawer.data.repository.mapper.ActionMapper
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerHeaders
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerMapper
import com.quanerex.android.mp3.drawer.data.service.DrawerService
import com.quanerex.android.mp3.drawer.di.DrawerServiceLocator
import com.quanerex.android.mp3.drawer.domain.ActionLink
import com.quanerex.android.mp3.drawer.domain.BodyContent
import com.quanerex.android.mp3.drawer.domain.Badge
import com.quanerex.android.mp3.drawer.domain.CrossSellingItem
import com.quanerex.android.mp3.drawer.domain.Drawer
import com.quanerex.android.mp3.drawer.domain.DrawerActionRow
import com.quanerex.android.mp3.drawer.domain.DrawerAvatar
import com.quanerex.android.mp3.drawer.domain.DrawerBanner
import com.quanerex.android.mp3.drawer.domain.DrawerBodyEntry
import com.quanerex.android.mp3.drawer.domain.DrawerContent
import com.quanerex.android.mp3.drawer.domain.DrawerMenuItem
import com.quanerex.android.mp3.drawer.domain.SearchEntry
import com.quanerex.android.mp3.drawer.domain.SeparatorRow
import com.quanerex.android.mp3.drawer.presentation.utils.CompanionAppChecker

class DrawerRepositoryImpl : DrawerRepository {

    /**
     * Each lazy property is resolved once, on its first access inside get(), and then kept for the
     * life of this repository instance.
     */
    private val drawerService: DrawerService by lazy {
        DrawerServiceLocator.fujiService
    }

    private val mapper: DrawerMapper by lazy {
        DrawerServiceLocator.drawerMapper
    }

    private val companionProvider: CompanionAppChecker by lazy {
        DrawerServiceLocator.companionAppProvider
    }

    /**
     * Each call issues a new fetch and recomputes the companion flag, so a change to the companion
     * app's install or enabled state is seen on the next call only.
     */
    override fun get(): MappedFujiFlow<DrawerDM, Drawer> {
        val response = drawerService.fetch(
            header = mapOf(
                "X-Page-Id" to "mp_navigation_menu",
                "X-Home-Sections" to "none",
                "X-Tabbar-Items" to "home,cards_tabbar,qr_code,payments_tabbar,more_hd",
            ),
            query = mapOf(
                "has_companion" to (
                    try {
                        // The companion app counts only when it is installed and enabled
                        companionProvider.context.packageManager
                            .getApplicationInfo("com.quanerex", 0).enabled
                    } catch (e: PackageManager.NameNotFoundException) {
                        // A missing package means the app is not installed, so the query sends
                        // "false"; the Boolean's toString gives the strings "true" or "false".
                        false
                    }
                    ).toString()
            )
        )

        // The mapping is bound to the mapper resolved here
        val drawerMapper = mapper
        return MappedFujiFlow(response) { drawerDm ->
            with(drawerMapper) {

                val items = drawerDm.items

                // first() throws NoSuchElementException when the payload has no avatar item, so
                // the avatar item is required; if there are several, only the first is used.
                val headerAvatarDm = items.filterIsInstance<HeaderAvatarItemDM>().first()
                // The banner and cross-selling items are optional: each is null when absent, and
                // only the first of each type is read.
                val headerBannerDm = items.firstOrNull { it is HeaderBannerItemDM } as? HeaderBannerItemDM
                val crossSellingBannerDm = items.firstOrNull { it is CrossSellingItemDM } as? CrossSellingItemDM

                val headers = DrawerHeaders(
                    avatar = headerAvatarDm,
                    banner = headerBannerDm,
                    crossSelling = crossSellingBannerDm
                )

                // Cross-selling items stay in this list, but the body mapping below drops them
                // because they are neither horizontal cards nor vertical rows.
                val headerBodyItems = items.filterNot { it is HeaderAvatarItemDM || it is HeaderBannerItemDM }

                val customAvatar = headers.avatar.content.avatar.image
                // An image containing "profile_avatar_drawer" is treated as the generic profile
                // picture and becomes null. For example, "x/profile_avatar_drawer.png" becomes
                // null and then falls back to "mp3_drawer_avatar_user", as a null image does,
                // while any other URL is kept as is.
                val finalImage = if (customAvatar?.contains("profile_avatar_drawer") == true) null else customAvatar

                val avatar = DrawerAvatar(
                    image = finalImage ?: "mp3_drawer_avatar_user",
                    badge = null
                )

                // The search entry is the same on every call and does not depend on the payload.
                val search = SearchEntry(
                    icon = "wallet_home_search_icon",
                    action = ActionLink(deeplink = "mercadopago://search?from=home_mp")
                )
                // Only the first action of the banner is mapped; an empty action list passes null
                // to ActionMapper.map.
                val banner = headers.banner?.let {
                    DrawerBanner(
                        uri = it.content.image,
                        action = ActionMapper.map(it.content.actions.firstOrNull()),
                    )
                }
                val crossSelling = headers.crossSelling?.let {
                    CrossSellingItem(
                        title = it.content.title.text,
                        icon = it.content.icon,
                        secondaryIcon = it.content.secondaryIcon,
                        action = ActionMapper.map(it.content.actions.firstOrNull()),
                    )
                }

                // The user name, secondary icon and drawer action come from the avatar item; the
                // email is a constant, not a payload value.
                val drawerContent = DrawerContent(
                    avatar = avatar,
                    search = search,
                    banner = banner,
                    crossSelling = crossSelling,
                    userName = headers.avatar.content.title.text,
                    email = "xxxxxx@xxx.com",
                    secondaryIcon = headers.avatar.content.secondaryIcon,
                    drawerAction = ActionMapper.map(headers.avatar.content.actions.firstOrNull())
                )

                // mapNotNull keeps the payload order. For example, items [CrossSelling,
                // HorizontalCards, VerticalRow] produce two entries, the help section and then the
                // menu section.
                val bodyEntries = headerBodyItems.mapNotNull {
                    val orientation: BodyContent.Orientation? = when (it) {
                        is HorizontalCardsItemDM -> BodyContent.Orientation.HORIZONTAL
                        is VerticalRowItemDM -> BodyContent.Orientation.VERTICAL
                        else -> null
                    }

                    // The labelled return leaves only this lambda, which drops the item from the
                    // list; get() itself keeps running.
                    if (orientation == null) return@mapNotNull null

                    // The section title is a string resource chosen by item type: horizontal cards
                    // get the help title and vertical rows get the menu title.
                    DrawerBodyEntry(
                        title = if (it is HorizontalCardsItemDM) {
                            R.string.mp3_drawer_app_name_help_title
                        } else {
                            R.string.mp3_drawer_app_name_menu_title
                        },
                        content = BodyContent(
                            type = orientation,
                            items = when (it) {

                                is HorizontalCardsItemDM ->
                                    it.content.items.map { dm ->
                                        DrawerMenuItem(
                                            icon = dm.thumbnail.icon,
                                            label = dm.title.text,
                                            action = ActionMapper.map(dm.actions.firstOrNull()),
                                        )
                                    }

                                is VerticalRowItemDM ->
                                    it.content.items.mapNotNull { dm ->
                                        when (dm) {
                                            is VerticalRowSubItemDM -> {
                                                // Inside a vertical row, sub-items become action
                                                // rows with an empty right icon, separators become
                                                // SeparatorRow, and other kinds are dropped. For
                                                // example, [sub, separator, unknown, sub] yields
                                                // three rows.
                                                DrawerActionRow(
                                                    label = dm.title.text,
                                                    leftIcon = dm.icon,
                                                    rightIcon = "",
                                                    badge = dm.badge?.let {
                                                        // The badge text is placed in the icon field, and
                                                        // the label and background colours are fixed hex
                                                        // values that do not come from the payload.
                                                        Badge(
                                                            icon = it.text,
                                                            labelColor = "#FFFFFF",
                                                            backgroundColor = "#4850E5"
                                                        )
                                                    },
                                                    action = ActionMapper.map(dm.actions.firstOrNull())
                                                )
                                            }

                                            is SeparatorItemDM -> SeparatorRow()
                                            else -> null
                                        }
                                    }

                                else -> ArrayList<DrawerActionRow>()
                            }
                        )
                    )
                }

                // The result combines the header content and the body entries. With no horizontal
                // or vertical items, entries is an empty list.
                Drawer(
                    drawerContent = drawerContent,
                    entries = bodyEntries
                )
            }
        }
    }
}
