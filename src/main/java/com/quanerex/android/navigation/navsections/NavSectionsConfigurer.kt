/*
 * Configures a renderless Flox builder for the navigation sections. It maps each type name the
 * content can use either to a view builder and data class, or to an event performer and its data
 * class, and it registers plain brick data types. applyFloxConfig only chains registrations on the
 * builder it receives and returns the result. getFallbackFilename names the fallback JSON file for
 * the site id reported by AuthenticationFacade.
 */
package com.quanerex.android.navigation.navsections

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.flox.engine.FloxRenderlessBuilder
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.navigation.base.NavBaseConfigurer
import com.quanerex.android.navigation.navmenu.ExecuteAndSaveEventPerformer
import com.quanerex.android.navigation.navmenu.FloxExecuteAndSaveEventData
import com.quanerex.android.ui_sections.bricks.builders.ButtonBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.ChevronRowBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.ColorSeparatorBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.PaddingBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.ProfileBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.SectionTitleBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.SeparatorRowBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.builders.SpinnerBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.container.ContainerViewBuilder
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerData
import com.quanerex.android.ui_sections.bricks.models.ButtonBrickData
import com.quanerex.android.ui_sections.bricks.models.ChevronRowBrickData
import com.quanerex.android.ui_sections.bricks.models.ColorSeparatorBrickData
import com.quanerex.android.ui_sections.bricks.models.ProfileBrickData
import com.quanerex.android.ui_sections.bricks.models.SectionTitleBrickData
import com.quanerex.android.ui_sections.bricks.models.SeparatorRowBrickData
import com.quanerex.android.ui_sections.bricks.toolbar.ToolbarData
import com.quanerex.android.ui_sections.bricks.toolbar.ToolbarViewBuilder
import com.quanerex.android.ui_sections.events.customsnackbar.CustomSnackbarEventPerformer
import com.quanerex.android.ui_sections.events.models.GetAndExecuteEventData
import com.quanerex.android.ui_sections.events.models.SavePressedRowEventData
import com.quanerex.android.ui_sections.events.performers.CustomRequestEventPerformer
import com.quanerex.android.ui_sections.events.performers.GetAndExecuteEventPerformer
import com.quanerex.android.ui_sections.events.performers.SavePressedRowEventPerformer
import java.util.Locale

/**
 * Use: to configure everything that is needed for flox/bricks and chevron cells.
 */
class NavSectionsConfigurer : NavBaseConfigurer() {

    /**
     * Each string key is the type name that a brick or event declares, and the paired data class
     * is the type its data is read as. Keys taken from TYPE constants follow those constants if
     * they change. Some keys share a builder but use different data classes: "menu_container" and
     * "list_inset" both use ContainerViewBuilder. Some data classes back several builders:
     * SeparatorRowBrickData serves "separator", "padding" and "spinner".
     */
    override fun applyFloxConfig(floxBuilder: FloxRenderlessBuilder, context: Context): FloxRenderlessBuilder {
        // View builder, event performer and brick data type registrations are mixed in one chain,
        // and the result of the last call is what the caller gets.
        return floxBuilder
            .registerViewBuilder(
                "button",
                ButtonBrickViewBuilder::class.java,
                ButtonBrickData::class.java
            )
            .registerViewBuilder(
                "chevron_row",
                ChevronRowBrickViewBuilder::class.java,
                ChevronRowBrickData::class.java
            )
            .registerViewBuilder(
                "separator",
                SeparatorRowBrickViewBuilder::class.java,
                SeparatorRowBrickData::class.java
            )
            .registerViewBuilder(
                "section_title",
                SectionTitleBrickViewBuilder::class.java,
                SectionTitleBrickData::class.java
            )
            .registerViewBuilder(
                "cell_header",
                ProfileBrickViewBuilder::class.java,
                ProfileBrickData::class.java
            )
            .registerViewBuilder(
                "padding",
                PaddingBrickViewBuilder::class.java,
                SeparatorRowBrickData::class.java
            )
            .registerViewBuilder(
                "color_separator",
                ColorSeparatorBrickViewBuilder::class.java,
                ColorSeparatorBrickData::class.java
            )
            .registerViewBuilder(
                "spinner",
                SpinnerBrickViewBuilder::class.java,
                SeparatorRowBrickData::class.java
            )
            .registerEventPerformer(
                "execute_and_save_events",
                ExecuteAndSaveEventPerformer::class.java,
                FloxExecuteAndSaveEventData::class.java
            )
            .registerViewBuilder(
                "menu_container",
                ContainerViewBuilder::class.java,
                NavContainerData::class.java
            )
            .registerViewBuilder(
                "list_inset",
                ContainerViewBuilder::class.java,
                ListData::class.java
            )
            .registerEventPerformer(
                GetAndExecuteEventPerformer.TYPE,
                GetAndExecuteEventPerformer::class.java,
                GetAndExecuteEventData::class.java
            )
            .registerEventPerformer(
                SavePressedRowEventPerformer.TYPE,
                SavePressedRowEventPerformer::class.java,
                SavePressedRowEventData::class.java
            )
            .registerEventPerformer(
                "custom_request",
                CustomRequestEventPerformer::class.java,
                RequestEventData::class.java
            )
            .registerBrickDataType(
                ButtonBrickData.TYPE, ButtonBrickData::class.java
            )
            .registerBrickDataType(
                ChevronRowBrickData.TYPE, ChevronRowBrickData::class.java
            )
            .registerBrickDataType(
                "custom_header", ProfileBrickViewBuilder::class.java
            )
            .registerViewBuilder(
                "nav_header",
                ToolbarViewBuilder::class.java,
                ToolbarData::class.java
            ).registerEventPerformer(
                "show_snackbar_custom",
                CustomSnackbarEventPerformer::class.java,
                ShowSnackBarEventData::class.java
            )
    }

    /**
     * Builds the fallback file name from the site id and falls back to SiteId.MLA when
     * AuthenticationFacade reports none.
     */
    override fun getFallbackFilename(): String {
        val siteId = AuthenticationFacade.getSiteId()
        // The let block yields null only when siteId is null, so this test is just a null check on
        // siteId. FALLBACK_EXTENSION is appended to whichever branch is taken. Example: a site id
        // whose text is "ABC" gives "fallback_your_business_v2_ABC.json" before lowercasing.
        val extension = if (siteId?.let { "$FALLBACK_BASE$it" } == null) {
            "$FALLBACK_BASE${SiteId.MLA}"
        } else {
            "$FALLBACK_BASE$siteId"
        } + FALLBACK_EXTENSION
        // Locale.ROOT keeps the lowercasing independent of the device language, so "ABC" always
        // becomes "abc" and the name ends up as "fallback_your_business_v2_abc.json".
        return extension.lowercase(Locale.ROOT)
    }

    companion object {
        /**
         * Shared start of every fallback file name; its trailing underscore is the only separator
         * before the site id.
         */
        private const val FALLBACK_BASE = "fallback_your_business_v2_"
        private const val FALLBACK_EXTENSION = ".json"
    }
}
