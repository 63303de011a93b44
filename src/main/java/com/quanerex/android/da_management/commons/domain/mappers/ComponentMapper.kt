/*
 * Converts remote component entities into UI models by dispatching on each entity's type string,
 * casting the entity to the matching remote subclass and pairing it with its parsed ComponentType.
 * Container types call mapComponent again on their children, so one call converts a whole
 * component tree. Unknown types are dropped at every level. Button entities also get an ItemAction
 * built from their property, which carries the track that TrackMapper converts before the
 * dispatch.
 */
package com.quanerex.android.da_management.commons.domain.mappers

import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.commons.entities.remote.AmountComponent
import com.quanerex.android.da_management.commons.entities.remote.BottomSheetComponent
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.entities.remote.CardFeedbackComponent
import com.quanerex.android.da_management.commons.entities.remote.CardQrCodeShareComponent
import com.quanerex.android.da_management.commons.entities.remote.CardTableComponent
import com.quanerex.android.da_management.commons.entities.remote.DataCellComponent
import com.quanerex.android.da_management.commons.entities.remote.EditDataCellComponent
import com.quanerex.android.da_management.commons.entities.remote.ImageComponent
import com.quanerex.android.da_management.commons.entities.remote.RemoteComponentEntity
import com.quanerex.android.da_management.commons.entities.remote.SubtitleComponent
import com.quanerex.android.da_management.commons.entities.remote.TextFieldComponent
import com.quanerex.android.da_management.commons.entities.remote.TitleComponent
import com.quanerex.android.da_management.commons.entities.ui.ComponentType
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import java.util.Locale

class ComponentMapper {

    /**
     * Each ComponentMapper holds its own instance, used once per mapComponent call to convert the
     * entity's remote track.
     */
    val trackMapper = TrackMapper()

    /**
     * Returns null for an unrecognised type string, and callers using mapNotNull silently drop it.
     * The type string must agree with the entity's runtime class: for example, "button" on an
     * entity that is not a ButtonComponent fails the cast with ClassCastException.
     */
    fun mapComponent(input: RemoteComponentEntity): DaComponentUiModel? {
        // Converted before the dispatch so that whichever action the button branch builds receives
        // the same track; null when the entity has no track.
        val track = input.track?.let { trackMapper.toTrack(it) }
        with(input) {
            return when (type) {
                "title", "subtitle" -> {
                    // Both type strings share one branch, and the string itself picks the cast
                    // target.
                    with(if (type == "title") input as TitleComponent else input as SubtitleComponent) {
                        DaComponentUiModel(parseComponentType(type), this)
                    }
                }
                "text_field" -> {
                    with(input as TextFieldComponent) {
                        DaComponentUiModel(parseComponentType(type), this)
                    }
                }
                "button" -> {
                    with(input as ButtonComponent) {
                        // A non-null actionType implies property is non-null, which is why the
                        // branches below read property directly. A missing value becomes an empty
                        // string instead of dropping the action, while an unknown or absent
                        // actionType gives a null action.
                        val action: ItemAction? = when (property?.actionType) {
                            "intent" -> ItemAction.IntentAction(track, null, property.value ?: "")
                            "deeplink" -> ItemAction.Deeplink(track, null, deeplink = property.value ?: "")
                            "primary" -> ItemAction.ButtonAction2.PrimaryAction2(track, value = property.value ?: "")
                            "secondary" -> ItemAction.ButtonAction2.SecondaryAction(track, value = property.value ?: "")
                            "copy" -> {
                                // The snackbar is built only when the remote snackbar has a
                                // message. Its type falls back to SUCCESS when absent, and its
                                // duration is always NORMAL.
                                ItemAction.CopyAction2(
                                    track,
                                    null,
                                    value = property.value ?: "",
                                    snackbar = property.snackbar?.message?.let {
                                        ItemAction.MessageAction2.SnackBarAction2(
                                            null,
                                            null,
                                            it,
                                            AndesSnackbarDuration.NORMAL,
                                            property.snackbar?.type?.let { AndesSnackbarType.Companion.a(it) } ?: AndesSnackbarType.SUCCESS
                                        )
                                    }
                                )
                            }
                            "share" -> {
                                ItemAction.ShareAction(
                                    null,
                                    track,
                                    property.value ?: ""
                                )
                            }
                            "bottom_sheet" -> {
                                // Without an identifier no bottom-sheet action is produced, so the
                                // button ends up with a null action.
                                property.identifier?.let {
                                    ItemAction.BottomSheetAction(
                                        track = track,
                                        identifier = it
                                    )
                                }
                            }
                            else -> null
                        }

                        // Children are mapped recursively and unknown ones are skipped: three
                        // children where one has an unknown type yield a list of two. A null
                        // remote list stays null instead of becoming empty.
                        DaComponentUiModel(
                            parseComponentType(type),
                            this,
                            action,
                            components?.mapNotNull { entity -> mapComponent(entity) } as ArrayList<DaComponentUiModel>?
                        )
                    }
                }
                "bottom_sheet" -> {
                    // Bottom sheets carry no action, only their recursively mapped children;
                    // DaUiModelMapper later reads these children to fill pix bottom-sheet models.
                    with(input as BottomSheetComponent) {
                        DaComponentUiModel(
                            parseComponentType(type),
                            this,
                            components = components?.mapNotNull { entity -> mapComponent(entity) } as ArrayList<DaComponentUiModel>?
                        )
                    }
                }
                "card_qr_code_share" -> {
                    with(input as CardQrCodeShareComponent) {
                        DaComponentUiModel(
                            parseComponentType(type),
                            this,
                            components = components?.mapNotNull { entity -> mapComponent(entity) } as ArrayList<DaComponentUiModel>?)
                    }
                }
                "card_feedback" -> {
                    with(input as CardFeedbackComponent) {
                        DaComponentUiModel(parseComponentType(type), this)
                    }
                }
                "image" -> {
                    with(input as ImageComponent) {
                        DaComponentUiModel(parseComponentType(type), this)
                    }
                }
                "pix_key_cell" -> {
                    // The wire string "pix_key_cell" is cast to DataCellComponent, and
                    // parseComponentType turns it into PIX_KEY_CELL.
                    with(input as DataCellComponent) {
                        DaComponentUiModel(parseComponentType(type), this)
                    }
                }
                "card_table" -> {
                    with(input as CardTableComponent) {
                        DaComponentUiModel(
                            parseComponentType(type),
                            this,
                            components = components?.mapNotNull { entity -> mapComponent(entity) } as ArrayList<DaComponentUiModel>?)
                    }
                }
                "amount_field" -> {
                    with(input as AmountComponent) {
                        DaComponentUiModel(parseComponentType(type), this)
                    }
                }
                "edit_data_cell" -> {
                    // Uses the same recursive child mapping as the other containers; leaf types
                    // such as image or amount_field get no children list.
                    with(input as EditDataCellComponent) {
                        DaComponentUiModel(
                            parseComponentType(type),
                            this,
                            components = components?.mapNotNull { entity -> mapComponent(entity) } as ArrayList<DaComponentUiModel>?,
                        )
                    }
                }
                else -> null
            }
        }
    }

    /**
     * parseComponentType returns null when no enum name matches. For example, "Title" with a
     * capital T matches nothing, because only the enum side is lower-cased before the comparison.
     */
    companion object {
        // Remote component types are the lower-cased enum names.
        fun parseComponentType(str: String?): ComponentType? = ComponentType.values().firstOrNull { it.name.lowercase(Locale.ROOT) == str }
    }
}
