/*
 * Turns a RemotePixLimitsModel network response into the PixLimitsUiModel that the Pix limits
 * screen uses. The generic screen fields (title, ftuLink, navbarItems, items) are packed into a
 * RemoteModel and converted by the shared EntityMapper. Configs are copied field by field. The
 * main button and every modal action go through mapButtonAction. Each of the three confirmation
 * modals is built by mapConfirmationModal and tagged with the limit ModificationType it confirms.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.mapper

import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.da_management.commons.domain.mappers.EntityMapper
import com.quanerex.android.da_management.commons.entities.RemoteAction
import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.ConfigsUiModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsConfirmationModal
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsUiModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response.RemoteConfirmationModal
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response.RemotePixLimitsModel
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest

internal class PixLimitsMapper {

    /**
     * This single EntityMapper converts both the generic screen content and each action's track.
     */
    val commonMapper = EntityMapper()

    fun mapToUiModel(remotePixLimitsModel: RemotePixLimitsModel): PixLimitsUiModel {
        // Only these four fields go through the common mapper; configs, button and modals are
        // handled below.
        val remoteModel = with(remotePixLimitsModel) {
            RemoteModel(title, ftuLink, navbarItems, items)
        }

        // The increase modal is always built, even when the response has none:
        // mapConfirmationModal accepts null and then yields all-null fields tagged INCREASE. The
        // decrease and emptied modals stay null when absent.
        return PixLimitsUiModel(
            uiModel = commonMapper.toUiModel(remoteModel),
            configs = ConfigsUiModel(
                operationId = remotePixLimitsModel.configs?.operationId,
                limitId = remotePixLimitsModel.configs?.limitId,
                reauthFailureMessage = remotePixLimitsModel.configs?.reauthFailureMessage,
            ),
            buttonAction = remotePixLimitsModel.button?.let { mapButtonAction(it) },
            confirmationModal = mapConfirmationModal(
                remotePixLimitsModel.confirmationModal,
                LimitUpdateRequest.LimitRequest.ModificationType.INCREASE,
            ),
            confirmationModalDecrease = remotePixLimitsModel.confirmationModalDecrease?.let {
                // Decrease modal, tagged DECREASE.
                mapConfirmationModal(
                    it,
                    LimitUpdateRequest.LimitRequest.ModificationType.DECREASE,
                )
            },
            confirmationModalEmptied = remotePixLimitsModel.confirmationModalEmptied?.let {
                // The emptied modal is also tagged DECREASE, so the request type alone does not
                // tell it apart from the decrease modal.
                mapConfirmationModal(
                    it,
                    LimitUpdateRequest.LimitRequest.ModificationType.DECREASE,
                )
            },
        )
    }
    /**
     * The action type is matched exactly and case-sensitively. A null action, a null type or any
     * other value such as "Confirm" or "link" yields null.
     */
    fun mapButtonAction(action: RemoteAction?): ItemAction.ButtonAction? {
        return when {
            // The hierarchy is passed through N2.b only when present; otherwise it stays null.
            action?.type == "confirm" -> ItemAction.ButtonAction.ConfirmAction(
                track = commonMapper.toTrack(action.track),
                title = action.title,
                hierarchy = action.hierarchy?.let { N2.b(it) },
            )

            action?.type == "cancel" -> ItemAction.ButtonAction.CancelAction(
                track = commonMapper.toTrack(action.track),
                title = action.title,
                hierarchy = action.hierarchy?.let { N2.b(it) },
            )

            else -> null
        }
    }

    /**
     * mapNotNull drops actions that are not confirm or cancel, and a missing list stays null.
     * Example: actions [confirm, link, cancel] become two ButtonActions.
     */
    fun mapConfirmationModal(
        modal: RemoteConfirmationModal?,
        type: LimitUpdateRequest.LimitRequest.ModificationType,
    ) = PixLimitsConfirmationModal(
        icon = modal?.icon,
        title = modal?.title,
        modificationType = type,
        description = modal?.body,
        actions = modal?.actions?.mapNotNull { mapButtonAction(it) },
    )
}
