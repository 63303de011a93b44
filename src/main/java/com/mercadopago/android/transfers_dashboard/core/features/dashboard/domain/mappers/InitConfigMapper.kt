/*
 * Converts the init-config response into the domain InitConfigModel, dropping incomplete pieces
 * instead of failing. Coach marks go through mapCoachMarks. The modal card needs two valid actions
 * and a pages list, and becomes null when either action is missing. A missing grouped-recents flag
 * counts as false.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.InitConfigResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Action2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.CoachMark2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.InitConfigModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModalCard
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Pages

// Coach marks missing any of their fields are dropped.
fun List<InitConfigResponse.CoachMark>.mapCoachMarks(): ArrayList<CoachMark2> =
    filter { it.position != null && it.text != null && it.buttonText != null }
        .mapTo(ArrayList()) {
            // The filter above does not smart-cast the fields, so these fallbacks exist only to
            // satisfy non-null types and are never used.
            CoachMark2(
                position = it.position ?: 0,
                text = it.text ?: "",
                buttonText = it.buttonText ?: "",
            )
        }

/**
 * Each part of the response is mapped on its own, so one bad part does not affect the others.
 */
fun InitConfigResponse.toDashboardInitConfig(): InitConfigModel {
    val recentsGroupedFlag = isRecentGroupedEnabled ?: false
    // This stays null when the response has no coach-mark list, and becomes an empty list when
    // every entry is dropped.
    val coachMarks = coachMark?.mapCoachMarks()
    val modalCard: ModalCard? = this.modalCard?.let {
        val closeAction = it.closeAction?.let { action ->
            val name = action.name
            val deepLink = action.deepLink
            // If either the name or the deep link is missing, the action becomes null, and that
            // alone discards the whole modal card.
            return@let if (name != null && deepLink != null) Action2(
                name = name,
                deepLink = deepLink,
            ) else null
        }
        // This is validated the same way as closeAction.
        val primaryAction = it.primaryAction?.let { action ->
            val name = action.name
            val deepLink = action.deepLink
            return@let if (name != null && deepLink != null) Action2(
                name = name,
                deepLink = deepLink,
            ) else null
        }
        // Incomplete pages are filtered out, so pages is null only when the response has no page
        // list at all. If every page is dropped, the card is still built with an empty list.
        val pages = it.pages?.filter { page ->
            page.pageOdr != null && page.description != null && page.title != null
        }?.map { page ->
            Pages(
                pageOdr = page.pageOdr ?: "",
                title = page.title ?: "",
                description = page.description ?: "",
            )
        }
        // The modal card is only shown when both actions and its pages are complete.
        if (closeAction != null && primaryAction != null && pages != null) ModalCard(
            closeAction = closeAction,
            primaryAction = primaryAction,
            pages = pages,
        ) else null
    }

    return InitConfigModel(
        isRecentGroupedEnabled = recentsGroupedFlag,
        coachMarks = coachMarks,
        modalCard = modalCard,
    )
}
