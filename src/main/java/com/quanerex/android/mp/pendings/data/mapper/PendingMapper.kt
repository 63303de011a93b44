/*
 * Converts a nullable pending-items response into the domain PendingModel, replacing each missing
 * string with "" and each missing map with an empty map so the domain layer sees non-null values
 * there. Each response item yields one PendingItem that pairs a display card with tracking data
 * built from the same item. Buttons go through the private button mapper below. A missing header
 * becomes an empty-text link model whose view-more and bottom sheet title are null.
 */
package com.quanerex.android.mp.pendings.data.mapper

import com.quanerex.android.mp.pendings.data.model.ActionButtonResponse
import com.quanerex.android.mp.pendings.data.model.PendingResponse
import com.quanerex.android.mp.pendings.domain.model.CardModel
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.domain.model.PendingTrackingData
import com.quanerex.android.mp.pendings.domain.model.TextLinkModel2
import com.quanerex.android.mp3.components.pending.FujiPendingCriticality

/**
 * A null items list yields an empty list. A missing primary button becomes a button with empty
 * text and link, while a missing secondary button stays null.
 */
public fun PendingResponse.toPendingContent(): PendingModel =
    PendingModel(
        header = header?.let {
            TextLinkModel2(
                text = it.title ?: "",
                viewMore = it.viewMore?.title,
                viewMoreEventData = it.viewMore?.eventData ?: emptyMap(),
                bottomSheetTitle = it.bottomSheetTitle ?: ""
            )
        } ?: TextLinkModel2(text = "", viewMore = null, viewMoreEventData = emptyMap(), bottomSheetTitle = null),
        items = items?.map { item ->
            val card = CardModel(
                id = item.id ?: "",
                referenceId = item.referenceId ?: "",
                title = item.cardHeader?.title ?: "",
                message = item.description ?: "",
                isDismissible = item.cardHeader?.buttonDismiss?.dismissible == true,
                dismissEventData = item.cardHeader?.buttonDismiss?.eventData ?: emptyMap(),
                primaryButton = item.footer?.primaryButton?.toActionButton()
                    ?: CardModel.PendingActionButton(text = "", link = "", eventData = emptyMap()),
                secondaryButton = item.footer?.secondaryButton?.toActionButton(),
                criticality = runCatching {
                    // The raw criticality is uppercased and looked up as an enum name, so "medium"
                    // is looked up as "MEDIUM". A null value becomes "", and any name with no
                    // matching constant throws inside runCatching, so both cases fall back to LOW.
                    FujiPendingCriticality.valueOf(item.criticality?.uppercase() ?: "")
                }.getOrDefault(FujiPendingCriticality.LOW)
            )
            val tracking = PendingTrackingData(
                id = item.id ?: "",
                flow = item.flow ?: "",
                subflow = item.subflow ?: "",
                bu = item.bu ?: "",
                buLine = item.buLine ?: "",
                eventData = item.eventData ?: emptyMap()
            )
            PendingItem(card = card, trackingData = tracking)
        } ?: emptyList()
    )

/**
 * A null title or link becomes "", and null event data becomes an empty map.
 */
private fun ActionButtonResponse.toActionButton(): CardModel.PendingActionButton =
    CardModel.PendingActionButton(
        text = title ?: "",
        link = link ?: "",
        eventData = eventData ?: emptyMap()
    )
