/*
 * A session entry in the home component list that adds title, subtitle, badge text and an optional
 * action to the inherited type and position.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SessionComponentModel(
    override val type: SimpleComponentModel.Type,
    override val position: Int?,
    val title: String?,
    val subtitle: String?,
    val badge: String?,
    val action: PixHomeTransferActionModel?
) : SimpleComponentModel(type, position) {
    /**
     * Nothing here forces type to be SESSION, because the caller supplies it like any other field.
     */
    override fun toString(): String {
        return "SessionComponentModel(type=$type, position=$position, title=$title, subtitle=$subtitle, badge=$badge, action=$action)"
    }
}
