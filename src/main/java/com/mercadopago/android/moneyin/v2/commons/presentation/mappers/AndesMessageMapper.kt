/*
 * Turns an AndesMessageApiModel into AndesMessageAttrs for display. A missing title or body
 * becomes an empty string, and a missing dismissable flag becomes false. Each of the three
 * optional actions is copied field by field when present and stays null otherwise.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesMessageActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesMessageAttrs

object AndesMessageMapper {

    /**
     * Hierarchy and type are matched by enum constant name through valueOf. An API value whose
     * name has no matching Andes constant makes valueOf throw IllegalArgumentException.
     */
    fun AndesMessageApiModel.toAndesMessageAttrs() = AndesMessageAttrs(
        isDismissable = isDismissable ?: false,
        title = title ?: "",
        body = body ?: "",
        hierarchy = AndesMessageHierarchy.valueOf(hierarchy.toString()),
        type = AndesMessageType.valueOf(type.toString()),
        primaryAction = primaryAction?.let {
            AndesMessageActionAttrs(
                label = it.label,
                deeplink = it.deeplink,
                track = it.track
            )
        },
        secondaryAction = secondaryAction?.let {
            AndesMessageActionAttrs(
                label = it.label,
                deeplink = it.deeplink,
                track = it.track
            )
        },
        linkAction = linkAction?.let {
            AndesMessageActionAttrs(
                label = it.label,
                deeplink = it.deeplink,
                track = it.track
            )
        }
    )
}
