/*
 * Describes a card component that nests its own child components, alongside message id, reply
 * target, timeline timestamp, swipe and long-press action names, metadata and retry data. Status
 * defaults to CardStatus.SUCCESS, and waitingMessage, starting false, is the only var among its
 * own properties.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.assistant.chat.data.remote.dto.MetadataDTO
import com.quanerex.android.assistant.chat.domain.models.components.CardStatus
import com.quanerex.android.assistant.chat.domain.models.components.RetryData
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CardComponentDTO(
    val messageId: String? = "",
    val timelineTimestamp: String? = "",
    val inReplyTo: String? = "",
    val components: List<BaseComponentDTO>? = emptyList(),
    val swipeActions: List<String>? = emptyList(),
    val longPressActions: List<String>? = emptyList(),
    val cardStatus: CardStatus? = CardStatus.SUCCESS,
    val retryAction: RetryData? = null,
    val metadata: MetadataDTO? = null,
    var waitingMessage: Boolean = false
) : BaseComponentDTO()
