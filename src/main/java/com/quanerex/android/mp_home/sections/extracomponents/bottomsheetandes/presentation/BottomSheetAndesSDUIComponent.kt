/*
 * Turns a server-driven "bottom_sheet_andes" component into the domain model that the Compose
 * bottom sheet draws. Render maps the BottomSheetAndesResponse params into an
 * AndesBottomSheetModel through private extension mappers for the title, modal config and nested
 * content. It then passes that model to BottomSheetAndesComponent. The top-level helpers serve
 * that flow: one sends the model's event data to tracking, and two wrap sheet-state collapse and
 * expand so an IllegalArgumentException goes to error tracking instead of propagating.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.bottomsheet.modal.AndesBottomSheetState
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data.BottomSheetAndesResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data.BottomSheetAndesTitle
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data.FintechSDUIResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data.ModalConfig
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain.AndesBottomSheetModalConfig
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain.AndesBottomSheetModel
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain.AndesBottomSheetTitle
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain.AndesBottomSheetTitleSecondLevel
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain.AndesTitleHierarchy
import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper
import java.util.Locale

@FujiSDUIComponentType("bottom_sheet_andes")
class BottomSheetAndesSDUIComponent(
    override val id: String,
    override val params: BottomSheetAndesResponse,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BottomSheetAndesResponse> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The model is rebuilt each time Render runs, since nothing here is remembered; a null
        // title, modal config or content in the response stays null in the model.
        val model = AndesBottomSheetModel(
            id = params.id,
            title = params.title?.mapToDomainModel(),
            modalConfig = params.modalConfig?.mapToDomainModel(),
            horizontalPadding = params.horizontalPadding,
            content = params.content?.mapToDomainModel(),
            eventData = params.eventData
        )

        BottomSheetAndesComponent(model, model.content)
    }

    /**
     * Copies the close and handle values unchanged.
     */
    private fun ModalConfig.mapToDomainModel(): AndesBottomSheetModalConfig? =
        let {
            AndesBottomSheetModalConfig(
                close = it.close,
                handle = it.handle
            )
        }

    private fun BottomSheetAndesTitle.mapToDomainModel(
    ): AndesBottomSheetTitle {
        return AndesBottomSheetTitle(
            text = this.text,
            titleHierarchy = this.hierarchy?.let {
                // Hierarchy names are matched after uppercasing, and both SECTION_TITLE and
                // SECONDARY_TITLE map to TITLE_M. For example, "subtitle" becomes TITLE_S, while
                // "caption" or a missing hierarchy gives a null hierarchy.
                when (it.uppercase()) {
                    "PAGE_TITLE" -> AndesTitleHierarchy.TITLE_L
                    "SECTION_TITLE" -> AndesTitleHierarchy.TITLE_M
                    "SUBTITLE" -> AndesTitleHierarchy.TITLE_S
                    "SECONDARY_TITLE" -> AndesTitleHierarchy.TITLE_M
                    else -> null
                }
            },
            secondLevel = this.secondLevel?.let {
                // A second level without text is dropped entirely, so the title gets a null
                // secondLevel even when a type was sent.
                val text = it.text ?: return@let null
                // A missing or unrecognized type falls back to TEXT, so "Link" gives LINK but
                // "button" gives TEXT; onClick is always null here, so a LINK built by this
                // mapping carries no click handler.
                AndesBottomSheetTitleSecondLevel(
                    text = text,
                    type = when (it.type?.uppercase(Locale.ROOT)) {
                        "TEXT" -> AndesBottomSheetTitleSecondLevel.Type.TEXT
                        "LINK" -> AndesBottomSheetTitleSecondLevel.Type.LINK
                        else -> AndesBottomSheetTitleSecondLevel.Type.TEXT
                    },
                    onClick = null
                )
            }
        )
    }

    /**
     * Copies the nested server-driven component's id, type, params and event data into the wrapper
     * without interpreting them.
     */
    private fun FintechSDUIResponse.mapToDomainModel(): FintechSDUIWrapper {
        return FintechSDUIWrapper(
            id = this.id,
            type = this.type,
            params = this.params,
            eventData = this.eventData
        )
    }
}

internal suspend fun trackBottomSheet(
    model: AndesBottomSheetModel,
    trackingFacade: TrackingFacade
) {
    val data = model.eventData
    // Tracking is skipped when event data is null or empty, so a sheet without event data sends
    // nothing to the fixed path below.
    if (!data.isNullOrEmpty()) {
        trackingFacade.track("/wallet_home/bottom_sheet", data)
    }
}

/**
 * Collapses the modal bottom sheet, reporting an IllegalArgumentException to error tracking
 * instead of letting it crash.
 */
internal suspend fun AndesBottomSheetState.collapseSafe() {
    try {
        this.collapse()
    } catch (e: IllegalArgumentException) {
        // The caught exception is kept as the cause so the report retains its stack trace, and the
        // message names the component and the failing call.
        com.quanerex.android.app_monitoring.core.AppMonitoring.errorTracking.addCustomError(
            IllegalArgumentException("BottomSheetAndesComponent: IllegalArgumentException during sheetState.collapse()", e)
        )
    }
}

/**
 * Expands the modal bottom sheet, reporting an IllegalArgumentException to error tracking
 * instead of letting it crash.
 */
internal suspend fun AndesBottomSheetState.expandSafe() {
    try {
        this.expand()
    } catch (e: IllegalArgumentException) {
        // Same reporting as in collapseSafe, with the message naming expand instead of collapse.
        com.quanerex.android.app_monitoring.core.AppMonitoring.errorTracking.addCustomError(
            IllegalArgumentException("BottomSheetAndesComponent: IllegalArgumentException during sheetState.expand()", e)
        )
    }
}
