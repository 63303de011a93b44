/*
 * Builds the screen-level DaUiModel from a RemoteEntity by converting its navbar, component lists
 * and configurations, each only when present. Components and models both go through the shared
 * ComponentMapper. Models are mapped a second time to assemble a PixBottomSheetVO from each
 * bottom-sheet entity, reading that sheet's mapped children back by ComponentType. Tracks are
 * converted by three separate holders: the navbar holder's mapper, the pix bottom-sheet mapper's
 * TrackMapper and this class's own.
 */
package com.quanerex.android.da_management.commons.domain.mappers

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.da_management.commons.entities.remote.BottomSheetComponent
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.entities.remote.DataCellComponent
import com.quanerex.android.da_management.commons.entities.remote.RemoteEntity
import com.quanerex.android.da_management.commons.entities.remote.SubtitleComponent
import com.quanerex.android.da_management.commons.entities.remote.TextFieldComponent
import com.quanerex.android.da_management.commons.entities.remote.TitleComponent
import com.quanerex.android.da_management.commons.entities.ui.ComponentType
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.DaConfigurationsUiModel
import com.quanerex.android.da_management.commons.entities.ui.DaUiModel
import com.quanerex.android.da_management.commons.entities.ui.NavbarItem
import com.quanerex.android.da_management.commons.entities.ui.NavbarUiModel
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixKeyOptionModel

class DaUiModelMapper {
    /**
     * Only its mapper property is used here, to convert navbar item tracks.
     */
    val navbarMapper = MapperHolder()
    val componentMapper = ComponentMapper()
    val trackMapper = TrackMapper()
    /**
     * Built on the same ComponentMapper this class uses; only its trackMapper is read here, for
     * pix key option tracks.
     */
    val pixBottomSheetMapper = PixBottomSheetMapper(componentMapper)

    fun mapEntity(input: RemoteEntity): DaUiModel =
        DaUiModel(
            navbar = input.navbar?.let { navbar ->
                NavbarUiModel(
                    navbar.title,
                    navbar.navbarItems?.map {
                        // Each remote navbar item is copied field by field, and a null item list
                        // stays null.
                        NavbarItem(
                            it.icon,
                            it.text,
                            it.actionLink,
                            it.track?.let { track ->
                                navbarMapper.mapper.toTrack(track)
                            })
                    }
                )
            },
            components = input.components?.mapNotNull { entity -> componentMapper.mapComponent(entity) } as ArrayList<DaComponentUiModel>?,
            models = input.models?.mapNotNull { entity -> componentMapper.mapComponent(entity) } as ArrayList<DaComponentUiModel>?,
            pixModels = input.models?.mapNotNull { entity ->
                var result: PixBottomSheetVO? = null
                // Only BottomSheetComponent entities produce a value; any other entity leaves
                // result null, and mapNotNull drops it. For models [bottom_sheet, title], models
                // gets two entries and pixModels gets one.
                when (entity) {
                    is BottomSheetComponent -> {
                        result = PixBottomSheetVO().apply {
                            // The identifier comes straight from the remote property, not from the
                            // mapped model.
                            identifier = entity.property.identifier
                        }
                        // The mapped list is discarded; the map only fills result as a side
                        // effect. Title, subtitle, text field and button are single slots, so a
                        // later child of the same type overwrites an earlier one. If mapping
                        // yields no children, the VO carries only its identifier.
                        componentMapper.mapComponent(entity)?.components?.map { pixBottomSheetComponentUiModel ->
                            when (pixBottomSheetComponentUiModel.type) {
                                ComponentType.TITLE -> result.apply { with(pixBottomSheetComponentUiModel) { title = propertyUiModel as TitleComponent } }
                                ComponentType.SUBTITLE -> result.apply { with(pixBottomSheetComponentUiModel) { subtitle = propertyUiModel as SubtitleComponent } }
                                ComponentType.TEXT_FIELD -> result.apply { with(pixBottomSheetComponentUiModel) { textField = propertyUiModel as TextFieldComponent } }
                                ComponentType.BUTTON -> result.apply { with(pixBottomSheetComponentUiModel) { button = propertyUiModel as ButtonComponent } }
                                // Pix key cells accumulate: each such child appends one option to
                                // result.options, in child order.
                                ComponentType.PIX_KEY_CELL -> {
                                    with(result.options) {
                                        // The status string is upper-cased and must then equal an
                                        // AndesRadioButtonStatus name; for example, "selected"
                                        // becomes SELECTED. Any other name makes valueOf throw
                                        // IllegalArgumentException, and a missing status means
                                        // UNSELECTED.
                                        with(pixBottomSheetComponentUiModel.propertyUiModel as DataCellComponent) {
                                            add(
                                                PixKeyOptionModel(
                                                    property?.icon,
                                                    property?.value,
                                                    property?.description,
                                                    property?.keyType,
                                                    property?.status?.let { AndesRadioButtonStatus.valueOf(it.uppercase()) } ?: AndesRadioButtonStatus.UNSELECTED,
                                                    track?.let { pixBottomSheetMapper.trackMapper.toTrack(it) })
                                            )
                                        }
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                    else -> Unit
                }
                result
            } as ArrayList<PixBottomSheetVO>?,
            configurations = input.configurations?.let { configurations ->
                DaConfigurationsUiModel(
                    configurations.ftuLink,
                    configurations.close,
                    configurations.track?.let {
                        // Configuration tracks use this class's own TrackMapper.
                        trackMapper.toTrack(it)
                    })
            }
        )
}
