/*
 * Registers into a Flox builder the brick and event types the navigation menu needs when
 * NavMenuFragment finds the new badge flag off. resolve maps each type key of a menu payload to a
 * view builder and data class, or to an event performer and its data class. Nothing is registered
 * until resolve is called with a holder.
 */
package com.quanerex.android.navigation.navmenu

import android.content.Context
import com.quanerex.android.flox.engine.LegacyFloxHolder
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.navigation.base.NavigationAction
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyData
import com.quanerex.android.navigation.navmenu.bricks.header.LoyaltyHeaderBrick
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountData
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill.HeaderLoyaltyPillData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill.HeaderLoyaltyPillViewBuilder
import com.quanerex.android.navigation.navmenu.bricks.newheaderloyaltyavatar.NewHeaderLoyaltyAvatarBuilder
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
import com.quanerex.android.ui_sections.events.customsnackbar.CustomSnackbarEventPerformer

/**
 * Differs from LoyaltyV2NavMenuFloxSetup in the avatar builder, the pill header and the custom
 * snackbar event, and has no unauth or v2 loyalty header.
 */
class DefaultNavMenuFloxSetup : NavigationAction() {

    /**
     * Mutates the given holder through apply and returns that same instance, so callers keep using
     * the object they passed in.
     */
    override fun resolve(floxBuilder: LegacyFloxHolder, context: Context): LegacyFloxHolder =
        floxBuilder.apply {

            builder.apply {
                // This call and the next both use the "list_inset" key, each with a different data
                // class.
                registerBrickDataType(HeaderData::class.java, "list_inset")

                registerBrickDataType(ListData::class.java, "list_inset")

                registerViewBrick("menu_container", NavMenuBuilderContainer::class.java, NavContainerData::class.java)

                // The three separator keys share one builder and data class, so they differ only
                // in the key the payload uses.
                registerViewBrick("center_separator", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                registerViewBrick("padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                registerViewBrick("big_padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)

                registerViewBrick("header_loyalty", LoyaltyHeaderBrick::class.java, HeaderLoyaltyData::class.java)
                // Uses NewHeaderLoyaltyAvatarBuilder, while the LoyaltyV2 setup binds this key and
                // data class to HeaderLoyaltyAvatarViewBuilder.
                registerViewBrick("header_loyalty_avatar", NewHeaderLoyaltyAvatarBuilder::class.java, HeaderLoyaltyAvatarData::class.java)
                registerViewBrick("header_avatar", HeaderAvatarViewBuilder::class.java, HeaderAvatarData::class.java)
                // Only this setup registers the loyalty pill header.
                registerViewBrick("header_loyalty_pill", HeaderLoyaltyPillViewBuilder::class.java, HeaderLoyaltyPillData::class.java)
                registerViewBrick("header_account", HeaderAccountViewBuilder::class.java, HeaderAccountData::class.java)

                registerViewBrick("cross_selling", CrossSellingBrickBuilder::class.java, CrossSellingData::class.java)
                registerViewBrick("row", SimpleRowBuilder::class.java, SimpleRowData::class.java)
                registerViewBrick("notification", NotificationBadgeBuilder::class.java, NotificationData::class.java)
                // Binds the bricks.tagrow TagRowData, not the deprecated one in menu.row.tagrow,
                // under the same key that class gives as its TYPE.
                registerViewBrick("icon_row", TagRowBuilder::class.java, TagRowData::class.java)

                // Event performers follow the same pattern as bricks: a key, the class that
                // performs it and its data class.
                registerEventPerformer("execute_and_save_events", ExecuteAndSaveEventPerformer::class.java, FloxExecuteAndSaveEventData::class.java)
                registerEventPerformer("logout_mp", LogoutDialogPerformer::class.java, LogoutEventData::class.java)
                registerEventPerformer("copy_to_clipboard", CopyToClipboardEventPerformer::class.java, CopyToClipboardEventData::class.java)
                // Only this setup can perform "show_snackbar_custom"; the LoyaltyV2 setup does not
                // register the key.
                registerEventPerformer("show_snackbar_custom", CustomSnackbarEventPerformer::class.java, ShowSnackBarEventData::class.java)
            }
        }

    /**
     * Both setups return the same fallback file name, so the name alone does not show which one
     * was chosen.
     */
    override fun getName(): String? = FallbackNavMenu.getFallbackFileName()

}
