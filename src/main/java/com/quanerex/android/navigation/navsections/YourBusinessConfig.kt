/*
 * Sets up the brick and event types needed to render a navigation screen from Flox data. resolve
 * registers on the holder's builder the view-brick builder and data class for each brick type
 * string, the performer and data class for each event type, and a few data-type names. It then
 * returns the same holder it received. getName builds a per-site JSON file name and falls back to
 * SiteId.MLA when no site id is known.
 */
package com.quanerex.android.navigation.navsections

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.flox.engine.LegacyFloxHolder
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.navigation.base.NavigationAction
import com.quanerex.android.navigation.navmenu.ExecuteAndSaveEventPerformer
import com.quanerex.android.navigation.navmenu.FloxExecuteAndSaveEventData
import com.quanerex.android.ui_sections.bricks.builders.ButtonBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.ChevronRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.ColorSeparatorBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.LoadingBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.PaddingRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick
import com.quanerex.android.ui_sections.bricks.builders.SeparatorRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.SingleSelectionBrickBuilder
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerData
import com.quanerex.android.ui_sections.bricks.container.NavMenuBuilderContainer
import com.quanerex.android.ui_sections.bricks.models.ButtonBrickData
import com.quanerex.android.ui_sections.bricks.models.ChevronRowBrickData
import com.quanerex.android.ui_sections.bricks.models.ColorSeparatorBrickData
import com.quanerex.android.ui_sections.bricks.models.ProfileBrickData
import com.quanerex.android.ui_sections.bricks.models.SectionTitleBrickData
import com.quanerex.android.ui_sections.bricks.models.SeparatorRowBrickData
import com.quanerex.android.ui_sections.bricks.toolbar.ToolbarBrickViewBuilder
import com.quanerex.android.ui_sections.bricks.toolbar.ToolbarData
import com.quanerex.android.ui_sections.events.customsnackbar.CustomSnackbarEventPerformer
import com.quanerex.android.ui_sections.events.models.GetAndExecuteEventData
import com.quanerex.android.ui_sections.events.models.SavePressedRowEventData
import com.quanerex.android.ui_sections.events.performers.GetAndExecutePerformer
import com.quanerex.android.ui_sections.events.performers.GetAndExecutePerformer2
import com.quanerex.android.ui_sections.events.performers.SavePressedRowPerformer
import java.util.Locale

class YourBusinessConfig : NavigationAction() {

    /**
     * Mutates the given holder in place rather than building a new one, so the argument and the
     * returned value are the same object.
     */
    override fun resolve(floxBuilder: LegacyFloxHolder, context: Context): LegacyFloxHolder {
        floxBuilder.builder.apply {
            registerViewBrick("button", ButtonBrickBuilder::class.java, ButtonBrickData::class.java)
            registerViewBrick("chevron_row", ChevronRowBrickBuilder::class.java, ChevronRowBrickData::class.java)
            registerViewBrick("separator", SeparatorRowBrickBuilder::class.java, SeparatorRowBrickData::class.java)
            // The "section_title" key is served by the single-selection builder and fed with
            // SectionTitleBrickData.
            registerViewBrick("section_title", SingleSelectionBrickBuilder::class.java, SectionTitleBrickData::class.java)
            registerViewBrick("cell_header", ProfileHeaderBrick::class.java, ProfileBrickData::class.java)
            // padding and spinner reuse SeparatorRowBrickData just like separator, so all three
            // parse the same data shape and differ only in their builder.
            registerViewBrick("padding", PaddingRowBrickBuilder::class.java, SeparatorRowBrickData::class.java)
            registerViewBrick("color_separator", ColorSeparatorBrickBuilder::class.java, ColorSeparatorBrickData::class.java)
            registerViewBrick("spinner", LoadingBrickBuilder::class.java, SeparatorRowBrickData::class.java)
            registerEventPerformer("execute_and_save_events", ExecuteAndSaveEventPerformer::class.java, FloxExecuteAndSaveEventData::class.java)
            // Both container keys use NavMenuBuilderContainer; only the data class,
            // NavContainerData or ListData, tells menu_container apart from list_inset.
            registerViewBrick("menu_container", NavMenuBuilderContainer::class.java, NavContainerData::class.java)
            registerViewBrick("list_inset", NavMenuBuilderContainer::class.java, ListData::class.java)
            // These two keys come from the performers' own TYPE_NAME constants, so incoming event
            // data must use whatever names those constants hold.
            registerEventPerformer(GetAndExecutePerformer2.TYPE_NAME, GetAndExecutePerformer2::class.java, GetAndExecuteEventData::class.java)
            registerEventPerformer(SavePressedRowPerformer.TYPE_NAME, SavePressedRowPerformer::class.java, SavePressedRowEventData::class.java)
            // custom_request is handled by GetAndExecutePerformer with RequestEventData, an entry
            // separate from the GetAndExecutePerformer2 registration above.
            registerEventPerformer("custom_request", GetAndExecutePerformer::class.java, RequestEventData::class.java)
            // Unlike registerViewBrick, these calls pair a class with a type name, taken from the
            // data class's TYPE constant or given as a literal.
            registerBrickDataType(ButtonBrickData::class.java, ButtonBrickData.TYPE)
            registerBrickDataType(ChevronRowBrickData::class.java, ChevronRowBrickData.TYPE)
            registerBrickDataType(ProfileHeaderBrick::class.java, "custom_header")
            registerViewBrick("nav_header", ToolbarBrickViewBuilder::class.java, ToolbarData::class.java)
            registerEventPerformer("show_snackbar_custom", CustomSnackbarEventPerformer::class.java, ShowSnackBarEventData::class.java)
        }

        return floxBuilder
    }

    override fun getName(): String {
        // A null site id selects the SiteId.MLA file instead.
        val siteId = AuthenticationFacade.getSiteId()
        // A site id whose string form is MLB gives fallback_your_business_v2_MLB.json before
        // lowercasing.
        val fileName = (if (siteId != null) "fallback_your_business_v2_" + siteId else "fallback_your_business_v2_" + SiteId.MLA) + ".json"
        return fileName.lowercase(Locale.ROOT)
    }

    companion object
}
