/*
 * Configures the navigation menu's Flox engine by taking a FloxRenderlessBuilder and registering
 * on it, in one chain, the brick data types, view builders and event performers the menu uses. It
 * then returns the result of that chain. Each registration pairs a string key with a class. View
 * builders and event performers also get a data class for that key. A second override supplies the
 * fallback file name from a shared holder. The class keeps no state, so both overrides give the
 * same result on every call.
 */
package com.quanerex.android.navigation.navmenu

import android.content.Context
import com.quanerex.android.flox.engine.FloxRenderlessBuilder
import com.quanerex.android.navigation.base.NavBaseConfigurer
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyBuilder
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyData
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyUnauth
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyUnauthBuilder
import com.quanerex.android.navigation.navmenu.bricks.header.loyalty.HeaderLoyaltyV2Builder
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountData
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarBuilder
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarBuilder
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarData
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationData
import com.quanerex.android.navigation.navmenu.bricks.simplerow.SimpleRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.simplerow.SimpleRowData
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowData
import com.quanerex.android.navigation.navmenu.events.LogoutCustomEvent
import com.quanerex.android.navigation.navmenu.events.LogoutEventData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.CrossSellingData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.CrossSellingBuilder
import com.quanerex.android.ui_sections.bricks.builders.separator.CenterSeparatorRowData
import com.quanerex.android.ui_sections.bricks.builders.separator.SeparatorRowBuilder
import com.quanerex.android.ui_sections.bricks.container.HeaderData
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerBuilder
import com.quanerex.android.ui_sections.bricks.container.NavContainerData
import com.quanerex.android.ui_sections.events.copytoclipboard.CopyToClipboardEventData
import com.quanerex.android.ui_sections.events.copytoclipboard.CopyToClipboardEventPerformer

/**
 * Extends NavBaseConfigurer by overriding two of its methods and adds no fields, so every instance
 * behaves the same.
 */
class NavMenuConfigurerWithBroadcast : NavBaseConfigurer() {
    /**
     * The context parameter is not read; the registrations depend only on class references. The
     * value returned is whatever the last registration call returns, so callers should continue
     * with that value instead of assuming the input was changed in place.
     */
    override fun applyFloxConfig(floxBuilder: FloxRenderlessBuilder, context: Context): FloxRenderlessBuilder {
        // Several keys share classes: center_separator, padding and big_padding all map to
        // SeparatorRowBuilder with CenterSeparatorRowData. header_loyalty and header_loyalty_v2
        // both use HeaderLoyaltyData with different builders, so that data class serves both. The
        // list_inset key is passed to registerBrickDataType twice, first with HeaderData, then
        // with ListData.
        return floxBuilder.registerBrickDataType("list_inset", HeaderData::class.java)
                .registerBrickDataType("list_inset", ListData::class.java)
                .registerViewBuilder("menu_container", NavContainerBuilder::class.java, NavContainerData::class.java)
                .registerViewBuilder("center_separator", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                .registerViewBuilder("padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                .registerViewBuilder("big_padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
                .registerViewBuilder("header_loyalty", HeaderLoyaltyBuilder::class.java, HeaderLoyaltyData::class.java)
                .registerViewBuilder("header_unauth", HeaderLoyaltyUnauthBuilder::class.java, HeaderLoyaltyUnauth::class.java)
                .registerViewBuilder("header_loyalty_avatar", HeaderLoyaltyAvatarBuilder::class.java, HeaderLoyaltyAvatarData::class.java)
                .registerViewBuilder("header_avatar", HeaderAvatarBuilder::class.java, HeaderAvatarData::class.java)
                .registerViewBuilder("header_loyalty_v2", HeaderLoyaltyV2Builder::class.java, HeaderLoyaltyData::class.java)
                .registerViewBuilder("header_account", HeaderAccountBuilder::class.java, HeaderAccountData::class.java)
                .registerViewBuilder("cross_selling", CrossSellingBuilder::class.java, CrossSellingData::class.java)
                .registerViewBuilder("row", SimpleRowBuilder::class.java, SimpleRowData::class.java)
                .registerViewBuilder("notification", NotificationBuilder::class.java, NotificationData::class.java)
                .registerViewBuilder("icon_row", TagRowBuilder::class.java, TagRowData::class.java)
                .registerEventPerformer("execute_and_save_events", ExecuteAndSaveEventPerformer::class.java, FloxExecuteAndSaveEventData::class.java)
                .registerEventPerformer("logout_mp", LogoutCustomEvent::class.java, LogoutEventData::class.java)
                .registerEventPerformer("copy_to_clipboard", CopyToClipboardEventPerformer::class.java, CopyToClipboardEventData::class.java)
    }

    /**
     * Returns the name held in FallbackFiles.fallbackFilename, so the fallback file name is
     * changed in that holder, not here.
     */
    override fun getFallbackFilename(): String {
        return FallbackFiles.fallbackFilename
    }
}
