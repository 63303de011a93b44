/*
 * Registers the navigation menu's types with a Flox renderless builder. Data-only brick types are
 * mapped to their data classes. Each view type string is bound to a view builder and its data
 * class. Each event type string is bound to a performer and its event data class. Through the
 * NavBaseConfigurer overrides, the class supplies this registration chain and the fallback menu
 * filename taken from FallbackFiles.
 */
package com.quanerex.android.navigation.navmenu

import android.content.Context
import com.quanerex.android.flox.engine.FloxRenderlessBuilder
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.navigation.base.NavBaseConfigurer
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyBuilder
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyData
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountData
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill.HeaderLoyaltyPillBuilder
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill.HeaderLoyaltyPillData
import com.quanerex.android.navigation.navmenu.bricks.newheaderloyaltyavatar.HeaderLoyaltyAvatarBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationData
import com.quanerex.android.navigation.navmenu.bricks.simplerow.SimpleRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.simplerow.SimpleRowData
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowData
import com.quanerex.android.navigation.navmenu.events.LogoutCustomEvent
import com.quanerex.android.navigation.navmenu.events.LogoutEventData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.CrossSellingBuilder
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.CrossSellingData
import com.quanerex.android.ui_sections.bricks.builders.separator.CenterSeparatorRowData
import com.quanerex.android.ui_sections.bricks.builders.separator.SeparatorRowBuilder
import com.quanerex.android.ui_sections.bricks.container.HeaderData
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerBuilder
import com.quanerex.android.ui_sections.bricks.container.NavContainerData
import com.quanerex.android.ui_sections.events.copytoclipboard.CopyToClipboardEventData
import com.quanerex.android.ui_sections.events.copytoclipboard.CopyToClipboardEventPerformer
import com.quanerex.android.ui_sections.events.customsnackbar.CustomSnackbarEventPerformer

class NavMenuConfigurer : NavBaseConfigurer() {

    /**
     * The registrations are chained on the builder that was passed in, and the last call's result
     * is returned as the configured builder.
     */
    override fun applyFloxConfig(floxBuilder: FloxRenderlessBuilder, context: Context): FloxRenderlessBuilder =
            floxBuilder
                .registerBrickDataType("list_inset", HeaderData::class.java)
                .registerBrickDataType("list_inset", ListData::class.java)
                .registerViewBuilder("menu_container", NavContainerBuilder::class.java, NavContainerData::class.java)
                .registerViewBuilder("center_separator", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                .registerViewBuilder("padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                .registerViewBuilder("big_padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                .registerViewBuilder("header_loyalty", HeaderLoyaltyBuilder::class.java, HeaderLoyaltyData::class.java)
                .registerViewBuilder("header_loyalty_avatar", HeaderLoyaltyAvatarBuilder::class.java, HeaderLoyaltyAvatarData::class.java)
                .registerViewBuilder("header_avatar", HeaderAvatarBuilder::class.java, HeaderAvatarData::class.java)
                .registerViewBuilder("header_loyalty_pill", HeaderLoyaltyPillBuilder::class.java, HeaderLoyaltyPillData::class.java)
                .registerViewBuilder("header_account", HeaderAccountBuilder::class.java, HeaderAccountData::class.java)
                .registerViewBuilder("cross_selling", CrossSellingBuilder::class.java, CrossSellingData::class.java)
                .registerViewBuilder("row", SimpleRowBuilder::class.java, SimpleRowData::class.java)
                .registerViewBuilder("notification", NotificationBuilder::class.java, NotificationData::class.java)
                .registerViewBuilder("icon_row", TagRowBuilder::class.java, TagRowData::class.java)
                .registerEventPerformer("execute_and_save_events", ExecuteAndSaveEventPerformer::class.java, FloxExecuteAndSaveEventData::class.java)
                .registerEventPerformer("logout_mp", LogoutCustomEvent::class.java, LogoutEventData::class.java)
                .registerEventPerformer("copy_to_clipboard", CopyToClipboardEventPerformer::class.java, CopyToClipboardEventData::class.java)
                .registerEventPerformer("show_snackbar_custom", CustomSnackbarEventPerformer::class.java, ShowSnackBarEventData::class.java)

    /**
     * Computed on each call, so the result follows the site id at that moment.
     */
    override fun getFallbackFilename(): String = FallbackFiles.getFallbackFilename()
}
