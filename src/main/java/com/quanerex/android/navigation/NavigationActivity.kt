/*
 * Configures a Flox engine for the navigation_sections module and starts it with a single request
 * for the page named in the launching Uri. onCreate registers brick data types, event performers
 * and view brick builders on the builder, then fixes portrait orientation and a base address. It
 * builds the engine and starts it with a custom_request event, sends a view track built from the
 * Uri path, and finishes without setting content of its own.
 */
package com.quanerex.android.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.ui_sections.bricks.builders.ButtonBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.ChevronRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.ColorSeparatorBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.LoadingBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.PaddingRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick
import com.quanerex.android.ui_sections.bricks.builders.SeparatorRowBrickBuilder
import com.quanerex.android.ui_sections.bricks.builders.SingleSelectionBrickBuilder
import com.quanerex.android.ui_sections.bricks.container.HeaderData
import com.quanerex.android.ui_sections.bricks.container.ListData
import com.quanerex.android.ui_sections.bricks.container.NavContainerData
import com.quanerex.android.ui_sections.bricks.container.NavMenuBuilderContainer
import com.quanerex.android.ui_sections.bricks.delegate.PortableActionBarDelegate
import com.quanerex.android.ui_sections.bricks.models.ButtonBrickData
import com.quanerex.android.ui_sections.bricks.models.ChevronRowBrickData
import com.quanerex.android.ui_sections.bricks.models.ColorSeparatorBrickData
import com.quanerex.android.ui_sections.bricks.models.ProfileBrickData
import com.quanerex.android.ui_sections.bricks.models.SectionTitleBrickData
import com.quanerex.android.ui_sections.bricks.models.SeparatorRowBrickData
import com.quanerex.android.ui_sections.events.customsnackbar.CustomSnackbarEventPerformer
import com.quanerex.android.ui_sections.events.models.FloxExecuteAndSaveEventsEventData
import com.quanerex.android.ui_sections.events.models.GetAndExecuteEventData
import com.quanerex.android.ui_sections.events.models.SavePressedRowEventData
import com.quanerex.android.ui_sections.events.performers.ExecuteAndSaveEventsPerformer
import com.quanerex.android.ui_sections.events.performers.GetAndExecuteEventPerformer
import com.quanerex.android.ui_sections.events.performers.GetAndExecutePerformer
import com.quanerex.android.ui_sections.events.performers.SavePressedRowPerformer

class NavigationActivity : AppCompatActivity() {
    val floxModule = "navigation_sections"
    /**
     * Used both as the query parameter read from the launching Uri and as the key of the parameter
     * sent in the request, so the page id is forwarded under the same name.
     */
    val pageIdKey = "page_id"
    val navigationPath = "/navigation_sections"
    /**
     * Five seconds, given to the start request as its timeout.
     */
    val timeoutMillis = 5000L

    /**
     * Lazy because the intent is not yet attached while the activity is constructed. A data Uri
     * whose path is /settings gives the tracked view /navigation_sections/settings, and a missing
     * Uri or path gives an empty suffix.
     */
    val trackingSuffix by lazy {
        intent.data?.path.orEmpty()
    }

    /**
     * Empty when the Uri or its page_id parameter is missing; the request then goes out with an
     * empty path and an empty page_id value.
     */
    val requestContext by lazy {
        intent.data?.getQueryParameter(pageIdKey).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Flox.Builder(this, floxModule).apply {
            registerBrickDataType(ButtonBrickData::class.java, ButtonBrickData.TYPE)
            registerBrickDataType(ChevronRowBrickData::class.java, ChevronRowBrickData.TYPE)
            // ProfileHeaderBrick is registered here as a data type under custom_header, and again
            // below as the view builder for cell_header.
            registerBrickDataType(ProfileHeaderBrick::class.java, "custom_header")

            floxConfiguration.setActionBarDelegate(PortableActionBarDelegate())

            // Event Performers
            registerEventPerformer(
                ExecuteAndSaveEventsPerformer.EVENT_TYPE,
                ExecuteAndSaveEventsPerformer::class.java,
                FloxExecuteAndSaveEventsEventData::class.java
            )
            registerEventPerformer(
                GetAndExecuteEventPerformer.TYPE_NAME,
                GetAndExecuteEventPerformer::class.java,
                GetAndExecuteEventData::class.java
            )
            registerEventPerformer(
                SavePressedRowPerformer.TYPE_NAME,
                SavePressedRowPerformer::class.java,
                SavePressedRowEventData::class.java
            )
            // This type string must equal the one passed to build() for the start event below,
            // which is how that event is paired with GetAndExecutePerformer.
            registerEventPerformer(
                "custom_request",
                GetAndExecutePerformer::class.java,
                RequestEventData::class.java
            )
            // Takes the engine's standard ShowSnackBarEventData under a custom type name.
            registerEventPerformer(
                "show_snackbar_custom",
                CustomSnackbarEventPerformer::class.java,
                ShowSnackBarEventData::class.java
            )

            // Bricks
            registerViewBrick("button", ButtonBrickBuilder::class.java, ButtonBrickData::class.java)
            // list_inset is registered twice: here as a data type for HeaderData, and on the next
            // line as a view brick built from ListData.
            registerBrickDataType(HeaderData::class.java, "list_inset")
            registerViewBrick("list_inset", NavMenuBuilderContainer::class.java, ListData::class.java)
            // The same container builder serves both list_inset and menu_container, each with its
            // own data class.
            registerViewBrick("menu_container", NavMenuBuilderContainer::class.java, NavContainerData::class.java)

            registerViewBrick("chevron_row", ChevronRowBrickBuilder::class.java, ChevronRowBrickData::class.java)
            registerViewBrick("separator", SeparatorRowBrickBuilder::class.java, SeparatorRowBrickData::class.java)
            registerViewBrick("section_title", SingleSelectionBrickBuilder::class.java, SectionTitleBrickData::class.java)
            registerViewBrick("cell_header", ProfileHeaderBrick::class.java, ProfileBrickData::class.java)
            // padding and spinner reuse SeparatorRowBrickData as their data class, as separator
            // does.
            registerViewBrick("padding", PaddingRowBrickBuilder::class.java, SeparatorRowBrickData::class.java)
            registerViewBrick("color_separator", ColorSeparatorBrickBuilder::class.java, ColorSeparatorBrickData::class.java)
            registerViewBrick("spinner", LoadingBrickBuilder::class.java, SeparatorRowBrickData::class.java)

            withScreenOrientation(ScreenOrientation.PORTRAIT)
            baseUrl = "https://api.shop.example/mobile/sections-navigation-wrapper/"
        }.build().startWithEvent(
            FloxEvent.FloxEventBuilder().run {
                // The id names this start event, and its type, custom_request, set in build()
                // below, matches the performer registered above.
                id = "request"
                data = RequestEventData.RequestEventDataBuilder().run {

                    // The page id serves as both the request path and the value of the page_id
                    // query parameter.
                    path = requestContext
                    authenticationMode = "authenticated"
                    queryParams = listOf(
                        FloxRequestParameter.FloxRequestParameterBuilder().run {
                            key = pageIdKey
                            value = requestContext
                            // The filled builder is handed to the FloxRequestParameter
                            // constructor, and run returns that parameter as the list element.
                            FloxRequestParameter(this)
                        }
                    )
                    timeout = timeoutMillis
                    // Gets the same base address as baseUrl above, with get as the method.
                    build("https://api.shop.example/mobile/sections-navigation-wrapper/", "get")
                }
                build("custom_request")
            }
        )

        MeliDataTracker.trackView(navigationPath + trackingSuffix).send()

        // Runs right after the engine start and the tracking call, still inside onCreate.
        finish()
    }
}
