/*
 * Holds a component's type and position, passed on to SimpleComponentModel, plus nullable title,
 * description, main key and badge, one action and an action list.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class KeyManagerComponentModel(
    override val type: SimpleComponentModel.Type,
    override val position: Int?,
    val title: String?,
    val description: String?,
    val mainKey: String?,
    val badge: String?,
    val action: PixHomeTransferActionModel?,
    val actions: List<PixHomeTransferActionModel>?
) : SimpleComponentModel(type, position)
