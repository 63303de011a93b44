/*
 * Converts a pending response, whose fields may all be null, into a PendingModel, mostly replacing
 * missing values with empty strings, empty maps or an empty list. Each response item yields
 * exactly one PendingItem that pairs a display card with tracking data read from the same item, so
 * list size and order follow the response. Buttons pass through the private toActionButton helper,
 * and criticality text is mapped to an enum with LOW as the fallback.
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
 * A missing header becomes a header with an empty title, no link title and a null bottom-sheet
 * title, while a present header with a null bottomSheetTitle gets an empty string instead.
 */
public fun PendingResponse.toPendingContent(): PendingModel =
    PendingModel(
        header = header?.let {
            TextLinkModel2(
                title = it.title ?: "",
                linkTitle = it.viewMore?.title,
                eventData = it.viewMore?.eventData ?: emptyMap(),
                bottomSheetTitle = it.bottomSheetTitle ?: ""
            )
        } ?: TextLinkModel2(title = "", linkTitle = null, eventData = emptyMap(), bottomSheetTitle = null),
        items = items?.map { item ->
            val card = CardModel(
                id = item.id ?: "",
                referenceId = item.referenceId ?: "",
                header = item.cardHeader?.title ?: "",
                description = item.description ?: "",
                dismissable = item.cardHeader?.buttonDismiss?.dismissible == true,
                deleteEventData = item.cardHeader?.buttonDismiss?.eventData ?: emptyMap(),
                primaryAction = item.footer?.primaryButton?.toActionButton()
                    ?: CardModel.PendingActionButton(title = "", link = "", eventData = emptyMap()),
                secondaryAction = item.footer?.secondaryButton?.toActionButton(),
                criticality = runCatching {
                    // valueOf matches names exactly, so the text is upper-cased first; a null
                    // criticality becomes the empty string, which no constant matches, and that
                    // thrown IllegalArgumentException is caught by runCatching to yield LOW.
                    FujiPendingCriticality.valueOf(item.criticality?.uppercase() ?: "")
                }.getOrDefault(FujiPendingCriticality.LOW)
            )
            // Tracking uses the item's own eventData, separate from the dismiss and button event
            // maps kept on the card.
            val tracking = PendingTrackingData(
                id = item.id ?: "",
                flow = item.flow ?: "",
                subflow = item.subflow ?: "",
                bu = item.bu ?: "",
                buLine = item.buLine ?: "",
                eventData = item.eventData ?: emptyMap()
            )
            // The item id is copied into both card and tracking data; a null items list maps to an
            // empty list rather than null.
            PendingItem(card = card, trackingData = tracking)
        } ?: emptyList()
    )

/**
 * Missing title, link or eventData become empty values, so callers never see null in these button
 * fields.
 */
private fun ActionButtonResponse.toActionButton(): CardModel.PendingActionButton =
    CardModel.PendingActionButton(
        title = title ?: "",
        link = link ?: "",
        eventData = eventData ?: emptyMap()
    )
