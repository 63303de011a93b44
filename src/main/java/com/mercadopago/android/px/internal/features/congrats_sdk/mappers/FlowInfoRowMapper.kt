/*
 * Converts the optional flow-info row of a congrats response into the congrats UI row. It renames
 * fields along the way: cardTitle becomes displayMessage, description becomes template and
 * textBadge becomes supportingMessageTitle. A null input returns null.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.row.flowinfo.FlowInfoRow
import com.mercadopago.android.px.internal.mappers.ButtonMapper
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.internal.CongratsResponse

internal class FlowInfoRowMapper(
    private val buttonMapper: ButtonMapper
) : Mapper<CongratsResponse.FlowInfoRow?, FlowInfoRow?>() {

    override fun map(value: CongratsResponse.FlowInfoRow?) = value?.run {
        FlowInfoRow(
            displayMessage = cardTitle,
            title = title,
            iconName = iconName,
            iconUrl = iconUrl,
            template = description,
            supportingMessageTitle = textBadge,
            basicButton = buttonMapper.map(value.action)?.let {
                // A button appears only when buttonMapper maps the action to a non-null value. Its
                // action comes from that mapped result, while its label is read from the response
                // action.
                BasicButton(
                    label = value.action?.label.nullToEmpty(),
                    buttonAction = it.toCustomAction()
                )
            }
        )
    }
}
