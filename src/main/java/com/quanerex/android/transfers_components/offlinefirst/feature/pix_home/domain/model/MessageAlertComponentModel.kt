/*
 * Holds an alert component's type and position, passed to SimpleComponentModel, with optional
 * title and subtitle, a required Andes message type and hierarchy, and optional close tracking.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The actions list defaults to null, so callers may leave it out.
 */
@Model
@Keep
data class MessageAlertComponentModel(
    override val type: SimpleComponentModel.Type,
    override val position: Int?,
    val title: String?,
    val subtitle: String?,
    val messageType: AndesMessageType,
    val hierarchyType: AndesMessageHierarchy,
    val onClose: PixHomeTransferTrackModel?,
    val actions: List<PixHomeTransferActionModel>? = null
) : SimpleComponentModel(type, position)
