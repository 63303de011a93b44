/*
 * Turns an API response for the Pix home screen into a PixHomeTransferModel, choosing the result
 * by response status. On OK it walks the payload: each component DTO becomes the model subclass
 * for its type, while tracks and actions go through the injected track and action mappers, and the
 * scanner, coachmarks, back button, FAQ button and bottom sheet are built inline. On REDIRECT it
 * keeps only a deeplink read from the response config. Any other status, or an OK response without
 * a model, throws a TCOOfflineFirstError.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.transfers_components.offlinefirst.commons.error.TCOOfflineFirstError
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferComponentDto
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferDto
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.ContactListComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.KeyManagerComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.MessageAlertComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PermissionTooltipModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferBackButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferCoachmarkModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferCoachmarkOnCloseModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferCoachmarkStepModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferFaqButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferScannerModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixLatamBottomSheetModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SessionComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SimpleComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TorchModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TransferInputComponentModel

/**
 * The sub-mappers are public constructor properties. bottomSheetMapper defaults to null, and while
 * it is null, map leaves the bottom sheet out of the result.
 */
class PixHomeTransferMapper(
    val coachmarkMapper: PixHomeTransferCoachmarkMapper,
    val scannerMapper: PixHomeTransferScannerMapper,
    val actionMapper: PixHomeTransferActionMapper,
    val trackMapper: PixHomeTransferTrackMapper,
    val backButtonTransferMapper: PixHomeTransferBackButtonMapper,
    val faqButtonTransferMapper: PixHomeTransferFaqButtonMapper,
    val bottomSheetMapper: PixHomeTransferBottomSheetMapper? = null
) {

    /**
     * The when over dto.status is the whole function body, so each branch either returns a
     * finished model or throws. Callers get no partial model.
     */
    fun map(dto: ApiResponse<PixHomeTransferDto>): PixHomeTransferModel = when (dto.status) {
        // In the OK branch every optional section of the payload maps to null when it is absent,
        // and only the model itself is required. Components keep their list order, and their
        // positions are copied as received, not recomputed.
        ApiResponse.Status.OK -> {
            // An OK status with a null model counts as a mapping failure. The code throws
            // MappingError here instead of building an empty screen.
            val model = dto.model
                ?: throw TCOOfflineFirstError.MappingError("Error on mapping model")
            // deeplink is always null on this path. expirationTimExecution is parsed with
            // toIntOrNull, so "30" gives 30, while a missing config, a missing key or "3.5" gives
            // null. Back and FAQ button tracks are passed straight to mapTrack, but the other
            // tracks go through ?.let.
            PixHomeTransferModel(
                track = model.melidata?.let { trackMapper.mapTrack(it) },
                components = model.components?.map { component ->
                    when (component.type) {
                        // The when has no else branch, so every TypeDto constant needs a branch
                        // here or the when no longer compiles. TRANSFER_INPUT keeps title and
                        // placeholder and maps its single optional action.
                        PixHomeTransferComponentDto.TypeDto.TRANSFER_INPUT -> TransferInputComponentModel(
                            SimpleComponentModel.Type.TRANSFER_INPUT,
                            component.position,
                            component.title,
                            component.placeholder,
                            component.action?.let { actionMapper.toActionModel(it) }
                        )

                        // CONTACT_LIST carries only its type and position. Any other fields the
                        // DTO holds are dropped.
                        PixHomeTransferComponentDto.TypeDto.CONTACT_LIST -> ContactListComponentModel(
                            SimpleComponentModel.Type.CONTACT_LIST,
                            component.position
                        )

                        // KEY_MANAGER maps the actions list and the single action separately.
                        // Either one may be null while the other is present.
                        PixHomeTransferComponentDto.TypeDto.KEY_MANAGER -> KeyManagerComponentModel(
                            SimpleComponentModel.Type.KEY_MANAGER,
                            component.position,
                            component.title,
                            component.description,
                            component.mainKey,
                            component.badge,
                            actions = component.actions?.map { actionMapper.toActionModel(it) },
                            action = component.action?.let { actionMapper.toActionModel(it) }
                        )

                        // SESSION shows subtitle as its own field, unlike MESSAGE, where the same
                        // DTO field becomes the body.
                        PixHomeTransferComponentDto.TypeDto.SESSION -> SessionComponentModel(
                            SimpleComponentModel.Type.SESSION,
                            component.position,
                            component.title,
                            component.subtitle,
                            component.badge,
                            action = component.action?.let { actionMapper.toActionModel(it) }
                        )

                        // MESSAGE puts subtitle into body. A missing messageType falls back to
                        // NEUTRAL, and the onClose track is mapped only when both onClose and its
                        // track are present.
                        PixHomeTransferComponentDto.TypeDto.MESSAGE -> MessageAlertComponentModel(
                            SimpleComponentModel.Type.MESSAGE,
                            component.position,
                            title = component.title,
                            body = component.subtitle,
                            type = component.messageType?.let { AndesMessageType.find(it) } ?: AndesMessageType.NEUTRAL,
                            hierarchy = component.hierarchyType?.let {
                                // The elvis after this lambda supplies QUIET when hierarchyType is
                                // absent, so the message model always gets a hierarchy.
                                AndesMessageHierarchy.find(it)
                            } ?: AndesMessageHierarchy.QUIET,
                            onClose = component.onClose?.track?.let { trackMapper.mapTrack(it) },
                            actions = component.actions?.map { actionMapper.toActionModel(it) }
                        )
                    }
                },
                scan = model.scanner?.let { scannerDto ->
                    PixHomeTransferScannerModel(
                        scannerDto.permissionTooltip?.let { tooltipDto ->
                            PermissionTooltipModel(
                                tooltipDto.linkText,
                                tooltipDto.message,
                                tooltipDto.track?.let { trackDto -> trackMapper.mapTrack(trackDto) }
                            )
                        },
                        scannerDto.tooltipText,
                        scannerDto.torch?.let { torchDto ->
                            TorchModel(
                                torchDto.accessibilityText,
                                torchDto.hint
                            )
                        }
                    )
                },
                coachmark = model.coachmarks?.let { coachmarkDto ->
                    PixHomeTransferCoachmarkModel(
                        coachmarkDto.steps.map { stepDto ->
                            PixHomeTransferCoachmarkStepModel(
                                stepDto.title,
                                stepDto.description,
                                stepDto.coachmarkId,
                                stepDto.buttonText,
                                stepDto.track?.let { trackMapper.mapTrack(it) }
                            )
                        },
                        PixHomeTransferCoachmarkOnCloseModel(
                            coachmarkDto.onClose.track?.let { trackMapper.mapTrack(it) }
                        )
                    )
                },
                deeplink = null,
                expirationTimExecution = dto.config?.get("expiration_time_execution")?.toIntOrNull(),
                ftuLink = model.ftuLink,
                backButton = model.backButton?.let { backButtonMapper ->
                    PixHomeTransferBackButtonModel(
                        accessibilityText = backButtonMapper.accessibilityText,
                        track = trackMapper.mapTrack(backButtonMapper.track)
                    )
                },
                faqButton = model.faqButton?.let { faqButtonMapper ->
                    PixHomeTransferFaqButtonModel(
                        accessibilityText = faqButtonMapper.accessibilityText,
                        actionLink = faqButtonMapper.actionLink,
                        icon = faqButtonMapper.icon,
                        track = trackMapper.mapTrack(faqButtonMapper.track)
                    )
                },
                bottomSheet = model.bottomSheet?.takeIf {
                    // The bottom sheet is mapped only when a bottomSheetMapper was injected. With
                    // the default null, a sheet in the payload is discarded. The next let
                    // parameter reuses the name but holds the bottom sheet DTO, not the mapper.
                    bottomSheetMapper != null
                }?.let { bottomSheetMapper ->
                    PixLatamBottomSheetModel(
                        title = bottomSheetMapper.title,
                        description = bottomSheetMapper.description,
                        inputAccessibilityText = bottomSheetMapper.inputAccessibilityText,
                        track = bottomSheetMapper.track?.let { trackMapper.mapTrack(it) },
                        deeplink = bottomSheetMapper.deeplink
                    )
                }
            )
        }

        // REDIRECT keeps only the deeplink taken from the config key "redirect_deeplink", which is
        // null if the config or the key is missing. expirationTimExecution and bottomSheet are not
        // passed, so they take PixHomeTransferModel's declared defaults. Any status other than OK
        // or REDIRECT reaches the else branch and throws UnknownResponseStatus, with the status in
        // the message.
        ApiResponse.Status.REDIRECT -> PixHomeTransferModel(
            track = null,
            components = null,
            scan = null,
            coachmark = null,
            deeplink = dto.config?.get("redirect_deeplink"),
            ftuLink = null,
            backButton = null,
            faqButton = null
        )

        else -> throw TCOOfflineFirstError.UnknownResponseStatus("Unknown response status: ${dto.status}")
    }
}
