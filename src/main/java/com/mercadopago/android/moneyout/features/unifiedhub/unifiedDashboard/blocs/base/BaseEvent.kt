/*
 * Defines the closed set of events a dashboard bloc can receive. Each BlocEventHandler picks the
 * events it processes by subtype in canHandle, as both handlers here do for UpdateDashboardData,
 * and then reads the ids the event carries, such as flowId, flow and templateId.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import android.net.Uri
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2

/**
 * Because the class is sealed, a when over BaseEvent can be exhaustive without an else branch.
 */
sealed class BaseEvent {

    /**
     * All four fields are nullable, so a handler must cope with any of these ids being missing.
     */
    data class LoadValidationAndResponseData(
        val skippedModalId: String?,
        val flow: String?,
        val templateId: String?,
        val flowId: String?,
    ) : BaseEvent()

    data class PrefetchDashboardData(
        val flowId: String?,
        val flow: String?
    ) : BaseEvent()

    data class SkeletonDashboardValidation(
        val flowId: String?,
        val flow: String?,
    ) : BaseEvent()

    data class UpdateDashboardData(
        val flowId: String?,
        val flow: String?,
        val templateId: String?
    ) : BaseEvent()

    data object DeleteLocalData: BaseEvent()

    data class DeleteLocalProfileById(val profileId: String) : BaseEvent()

    data class SaveFlowId(val flowId : String?): BaseEvent()

    data class SaveJourneyId (val data : Uri?): BaseEvent()

    data object SaveCrowdInTexts :BaseEvent()

    /**
     * Idle is a plain object rather than a data object, so its toString is the default class name
     * with a hash code.
     */
    object Idle : BaseEvent()

    data class UndoDeleteSuggested(val id: String): BaseEvent()

    data object SetUpClipboard: BaseEvent()

    data class HandlePhoneContacts(val contacts: List<Contact2>): BaseEvent()

    data class HandleLocationSuggestion(val isClipboardShown: Boolean, val flowId : String?): BaseEvent()
}
