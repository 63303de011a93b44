/*
 * Registers with a Flox builder the brick data type, view builders and event performers that the
 * account navigation screen uses, and supplies the screen's fallback file name.
 */
package com.quanerex.android.navigation.account

import android.content.Context
import com.quanerex.android.flox.engine.FloxRenderlessBuilder
import com.quanerex.android.navigation.account.events.LogoutMLEventPerformer
import com.quanerex.android.navigation.base.NavBaseConfigurer
import com.quanerex.android.navigation.navmenu.ExecuteAndSaveEventPerformer
import com.quanerex.android.navigation.navmenu.FallbackFiles
import com.quanerex.android.navigation.navmenu.FloxExecuteAndSaveEventData
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowBuilder
import com.quanerex.android.navigation.navmenu.bricks.tagrow.TagRowData
import com.quanerex.android.ui_sections.bricks.builders.separator.CenterSeparatorRowData
import com.quanerex.android.ui_sections.bricks.builders.separator.SeparatorRowBuilder
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerBuilder
import com.quanerex.android.ui_sections.bricks.container.NavContainerData

/**
 * Adds only the account-specific registrations and fallback file on top of NavBaseConfigurer.
 */
internal class NavAccountConfigurer : NavBaseConfigurer() {

    /**
     * The registrations are chained, and the final builder is returned. The string keys are the
     * type names Flox matches against incoming brick and event data. center_separator, padding and
     * big_padding share SeparatorRowBuilder and CenterSeparatorRowData, so they differ only in the
     * data each brick carries.
     */
    override fun applyFloxConfig(
        floxBuilder: FloxRenderlessBuilder,
        context: Context
    ): FloxRenderlessBuilder = floxBuilder
            .registerBrickDataType("list", ListData::class.java)
            .registerViewBuilder("menu_container", NavContainerBuilder::class.java, NavContainerData::class.java)
            .registerViewBuilder("center_separator", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
            .registerViewBuilder("padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
            .registerViewBuilder("big_padding", SeparatorRowBuilder::class.java, CenterSeparatorRowData::class.java)
            .registerViewBuilder("icon_row", TagRowBuilder::class.java, TagRowData::class.java)
            .registerEventPerformer("execute_and_save_events", ExecuteAndSaveEventPerformer::class.java, FloxExecuteAndSaveEventData::class.java)
            .registerEventPerformer("logout_ml", LogoutMLEventPerformer::class.java, LogoutMLEventPerformer::class.java)

    /**
     * Overrides the NavBaseConfigurer hook with the account entry from FallbackFiles.
     */
    override fun getFallbackFilename() = FallbackFiles.fallbackMyAccountFile
}
