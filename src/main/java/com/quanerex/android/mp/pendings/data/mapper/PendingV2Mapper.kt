/*
 * Converts the V2 pending response into PendingV2Model and passes the response-level event data
 * through unchanged. Each item always yields a PendingV2Item with tracking data, but its card may
 * be null. Header title, image and step progress are copied as they are and may stay null. Missing
 * flags default to false, and criticality is parsed with a LOW fallback.
 */
package com.quanerex.android.mp.pendings.data.mapper

import com.quanerex.android.mp.pendings.data.model.ActionButtonV2Response
import com.quanerex.android.mp.pendings.data.model.PendingV2Response
import com.quanerex.android.mp.pendings.domain.model.BodyV2Model
import com.quanerex.android.mp.pendings.domain.model.CardV2Model
import com.quanerex.android.mp.pendings.domain.model.FooterV2Model
import com.quanerex.android.mp.pendings.domain.model.HeaderV2Model
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.domain.model.PendingV2TrackingData
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Criticality

/**
 * A missing body or footer reaches return@let null, which exits the outer header let early. The
 * partly built CardV2Model is then discarded and card becomes null, as it also does when the
 * header itself is absent.
 */
public fun PendingV2Response.toPendingV2Content(): PendingV2Model =
    PendingV2Model(
        items = items?.map { item ->
            // The card is only built when header, body and footer are all present.
            val card = item.header?.let { header ->
                CardV2Model(
                    id = item.id ?: "",
                    referenceId = item.referenceId ?: "",
                    header = HeaderV2Model(
                        title = header.title,
                        image = header.image,
                        showIcon = header.showIcon ?: false,
                        isDismissible = header.buttonDismiss?.dismissible ?: false,
                        dismissEventData = header.buttonDismiss?.eventData ?: emptyMap()
                    ),
                    body = item.body?.let { body ->
                        BodyV2Model(
                            description = body.description ?: "",
                            stepProgress = body.stepProgress,
                            eventData = body.eventData ?: emptyMap()
                        )
                    } ?: return@let null,
                    footer = item.footer?.let { footer ->
                        FooterV2Model(
                            primaryButton = footer.primaryButton?.toActionButtonV2()
                                ?: FooterV2Model.PendingV2ActionButton(text = "", link = ""),
                            secondaryButton = footer.secondaryButton?.toActionButtonV2()
                        )
                    } ?: return@let null,
                    criticality = runCatching {
                        // The criticality value is uppercased and looked up as an enum name. A
                        // null or unrecognised value makes valueOf throw, so runCatching falls
                        // back to LOW.
                        PendingV2Criticality.valueOf(item.criticality?.uppercase() ?: "")
                    }.getOrDefault(PendingV2Criticality.LOW)
                )
            }
            // Tracking event data is taken from the body, not from the item. An item without a
            // body still gets tracking data, but with an empty event map.
            val tracking = PendingV2TrackingData(
                id = item.id ?: "",
                flow = item.flow ?: "",
                subflow = item.subflow ?: "",
                bu = item.bu ?: "",
                buLine = item.buLine ?: "",
                eventData = item.body?.eventData ?: emptyMap()
            )
            // Items whose card is null are still emitted, so callers must handle a null card.
            PendingV2Item(card = card, trackingData = tracking)
        } ?: emptyList(),
        eventData = eventData
    )

/**
 * A null title or link becomes "", and null event data becomes an empty map.
 */
private fun ActionButtonV2Response.toActionButtonV2(): FooterV2Model.PendingV2ActionButton =
    FooterV2Model.PendingV2ActionButton(
        text = title ?: "",
        link = link ?: "",
        eventData = eventData ?: emptyMap()
    )
