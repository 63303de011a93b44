/*
 * Converts the nullable init-config response into domain models, dropping any part that lacks
 * required fields. toInitConfig defaults the grouped-recent flag to false, keeps only coach marks
 * that have a position, and hands the modal card to toModalCard, which returns null unless both
 * actions and the page list are complete.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.InitConfigResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Action
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ModalCard
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Pages

fun InitConfigResponse.toInitConfig(): InitConfigModel {
    val recentGroupedEnabled = isRecentGroupedEnabled ?: false
    val coachMarks =
        coachMark?.mapNotNull {
            // mapNotNull skips coach marks without a position; a missing componentId falls back to
            // the position's string form, so ids stay filled.
            it.position?.let { position ->
                CoachMark(
                    position = position,
                    text = it.text,
                    buttonText = it.buttonText,
                    description = it.description,
                    componentId = it.componentId ?: position.toString()
                )
            }
        }
    val modalCard = modalCard?.toModalCard()
    return InitConfigModel(recentGroupedEnabled, coachMarks, modalCard)
}

fun InitConfigResponse.ModalCard.toModalCard(): ModalCard? {
    val closeAction =
        closeAction?.let {
            val localName = it.name
            val localDeepLink = it.deepLink
            if (localName != null && localDeepLink != null) {
                Action(localName, localDeepLink)
            } else {
                null
            }
        }
    val primaryAction =
        primaryAction?.let {
            val localName = it.name
            val localDeepLink = it.deepLink
            if (localName != null && localDeepLink != null) {
                Action(localName, localDeepLink)
            } else {
                null
            }
        }
    // Pages missing any of order, title or description are filtered out, so the empty-string
    // defaults below never apply; an empty list still counts as present.
    val pages =
        pages?.filter { it.pageOdr != null && it.description != null && it.title != null }
            ?.map {
                Pages(
                    pageOdr = it.pageOdr ?: "",
                    title = it.title ?: "",
                    description = it.description ?: ""
                )
            }
    // A missing close action, primary action or pages list drops the whole card, not just that
    // part.
    return if (closeAction != null && primaryAction != null && pages != null) {
        ModalCard(closeAction, primaryAction, pages)
    } else {
        null
    }
}
