/*
 * A transfer-input entry in the component list that adds a title, placeholder text and an optional
 * action to the inherited type and position.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TransferInputComponentModel(
    override val type: SimpleComponentModel.Type,
    override val position: Int?,
    val title: String?,
    val placeholder: String?,
    val action: PixHomeTransferActionModel?
) : SimpleComponentModel(type, position) {
    /**
     * Because position is nullable, an entry may carry no order at all.
     */
    override fun toString(): String {
        return "TransferInputComponentModel(type=$type, position=$position, title=$title, placeholder=$placeholder, action=$action)"
    }
}
