/*
 * Registers into a Flox builder the brick and event types the navigation menu needs when
 * NavMenuFragment finds the new notification badge enabled. resolve maps each type key of a menu
 * payload to a view builder and data class, or to an event performer and its data class, on the
 * builder of the holder it is given. It shares most keys with DefaultNavMenuFloxSetup but adds
 * unauthenticated and v2 loyalty headers.
 */
package com.quanerex.android.navigation.navmenu

import android.content.Context
import com.quanerex.android.flox.engine.LegacyFloxHolder
import com.quanerex.android.navigation.base.NavigationAction
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyData
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyUnauth
import com.quanerex.android.navigation.navmenu.bricks.header.UnauthHeaderBrick
import com.quanerex.android.navigation.navmenu.bricks.header.LoyaltyHeaderBrick
import com.quanerex.android.navigation.navmenu.bricks.header.loyalty.LoyaltyPillViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountData
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationData
import com.quanerex.android.navigation.navmenu.bricks.simplerow.SimpleRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.simplerow.SimpleRowData
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowData
import com.quanerex.android.navigation.navmenu.events.LogoutDialogPerformer
import com.quanerex.android.navigation.navmenu.events.LogoutEventData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.CrossSellingBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.CrossSellingData
import com.quanerex.android.ui_sections.bricks.builders.separator.CenterSeparatorRowData
import com.quanerex.android.ui_sections.bricks.builders.separator.SeparatorRowBuilder
import com.quanerex.android.ui_sections.bricks.container.HeaderData
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerData
import com.quanerex.android.ui_sections.bricks.container.NavMenuBuilderContainer
import com.quanerex.android.ui_sections.events.copytoclipboard.CopyToClipboardEventData
import com.quanerex.android.ui_sections.events.copytoclipboard.CopyToClipboardEventPerformer

/**
 * NavMenuFragment swaps in this whole registration set with one flag check.
 */
class LoyaltyV2NavMenuFloxSetup : NavigationAction() {

    /**
     * Returns the same holder it received, after the registrations below are applied to its
     * builder.
     */
    override fun resolve(floxBuilder: LegacyFloxHolder, context: Context): LegacyFloxHolder =
        floxBuilder.apply {

            builder.apply {
                // Both data classes here use the "list_inset" key, as in the default setup.
                registerBrickDataType(HeaderData::class.java, "list_inset")

                registerBrickDataType(ListData::class.java, "list_inset")

                registerViewBrick("menu_container", NavMenuBuilderContainer::class.java, NavContainerData::class.java)

                // Three keys, one builder and data class: payloads can use any of them for a
                // separator row.
                registerViewBrick("center_separator", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                registerViewBrick("padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                registerViewBrick("big_padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)

                // HeaderLoyaltyData is shared with the v2 key below, so the same data renders
                // through LoyaltyHeaderBrick or LoyaltyPillViewBuilder depending on the key the
                // payload sends.
                registerViewBrick("header_loyalty", LoyaltyHeaderBrick::class.java, HeaderLoyaltyData::class.java)
                // Only this setup knows "header_unauth".
                registerViewBrick("header_unauth", UnauthHeaderBrick::class.java, HeaderLoyaltyUnauth::class.java)
                // Binds HeaderLoyaltyAvatarViewBuilder, whereas the default setup uses
                // NewHeaderLoyaltyAvatarBuilder for this key.
                registerViewBrick("header_loyalty_avatar", HeaderLoyaltyAvatarViewBuilder::class.java, HeaderLoyaltyAvatarData::class.java)
                registerViewBrick("header_avatar", HeaderAvatarViewBuilder::class.java, HeaderAvatarData::class.java)
                registerViewBrick("header_loyalty_v2", LoyaltyPillViewBuilder::class.java, HeaderLoyaltyData::class.java)
                registerViewBrick("header_account", HeaderAccountViewBuilder::class.java, HeaderAccountData::class.java)

                registerViewBrick("cross_selling", CrossSellingBrickBuilder::class.java, CrossSellingData::class.java)
                registerViewBrick("row", SimpleRowBuilder::class.java, SimpleRowData::class.java)
                registerViewBrick("notification", NotificationBadgeBuilder::class.java, NotificationData::class.java)
                // Uses the bricks.tagrow TagRowData, not the deprecated class with the same name
                // and TYPE.
                registerViewBrick("icon_row", TagRowBuilder::class.java, TagRowData::class.java)

                // No "show_snackbar_custom" performer is registered here, unlike the default
                // setup, and there is no "header_loyalty_pill" brick either.
                registerEventPerformer("execute_and_save_events", ExecuteAndSaveEventPerformer::class.java, FloxExecuteAndSaveEventData::class.java)
                registerEventPerformer("logout_mp", LogoutDialogPerformer::class.java, LogoutEventData::class.java)
                registerEventPerformer("copy_to_clipboard", CopyToClipboardEventPerformer::class.java, CopyToClipboardEventData::class.java)
            }
        }

    /**
     * Same fallback file name as the default setup.
     */
    override fun getName(): String? = FallbackNavMenu.getFallbackFileName()

}
