/*
 * Defines the closed set of actions a dashboard bloc can receive, each one a BaseBlocMarker.
 * Objects stand for actions that need no input, while data classes carry the values an action
 * needs. Many of those values are nullable, so callers may pass no value for them.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

/**
 * Being sealed, its subtypes are fixed at compile time, so a when expression over DashboardAction
 * can be exhaustive without an else branch and stops compiling once a new subtype is left
 * unhandled.
 */
sealed class DashboardAction : BaseBlocMarker {
    data object ShowBodyLoading : DashboardAction()

    data object DeleteLocalData : DashboardAction()

    data class HandlePhoneContacts(val contacts: List<Contact2>) : DashboardAction()

    data class UpdateNickname(val profileId: String, val nickname: String) : DashboardAction()

    data class DeleteLocalProfileById(val profileId: String) : DashboardAction()

    data object ClearSnackBarMessages : DashboardAction()

    data class ShowSnackBarWithType(val type: SnackBarType) : DashboardAction()

    data class SetTemplateId(val templateId: String?) : DashboardAction()

    data class SaveFlowId(val flowId: String?) : DashboardAction()

    data class SetTransferToNewAccountPermission(val canTransferToNewAccount: Boolean) : DashboardAction()

    data class SetPermissionCard(val showCard: Boolean) : DashboardAction()

    data class FavoriteFilter(val isFavorite: Boolean) : DashboardAction()

    data class SaveJourneyId(val key: String?) : DashboardAction()

    /**
     * All four values are nullable, so a missing modal id, flow, template or flow id is passed on
     * as null rather than rejected here.
     */
    data class LoadValidationAndResponseData(
        val skippedModalId: String?,
        val flow: String?,
        val templateId: String?,
        val flowId: String?
    ) : DashboardAction()

    data class HandleLocationSuggestion(
        val isClipboardShown: Boolean,
        val flowId: String?
    ) : DashboardAction()

    data class UpdateDashboardData(
        val flowId: String?,
        val flow: String?,
        val templateId: String?
    ) : DashboardAction()

    data object ClearFavoriteToggle : DashboardAction()
}
