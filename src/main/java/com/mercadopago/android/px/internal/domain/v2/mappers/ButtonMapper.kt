/*
 * Turns a ButtonBM into a Button by translating the action and type enums constant by constant,
 * and copies target, label and content unchanged.
 */
package com.mercadopago.android.px.internal.domain.v2.mappers

import com.mercadopago.android.px.internal.domain.v2.model.commons.ButtonBM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.internal.Button

internal class ButtonMapper : Mapper<ButtonBM, Button>() {
    override fun map(value: ButtonBM): Button {

        return Button(
            when (value.action) {
                // Each ActionBM maps to the Button.Action of the same name. The when is
                // exhaustive, so adding an ActionBM constant breaks compilation until it is mapped
                // here.
                ButtonBM.ActionBM.CONTINUE -> Button.Action.CONTINUE
                ButtonBM.ActionBM.KYC -> Button.Action.KYC
                ButtonBM.ActionBM.CHANGE_PM -> Button.Action.CHANGE_PM
                ButtonBM.ActionBM.PAY -> Button.Action.PAY
                ButtonBM.ActionBM.COPY -> Button.Action.COPY
                ButtonBM.ActionBM.DISMISS -> Button.Action.DISMISS
                // A missing action or type gives null in the Button rather than a default value.
                null -> null
            },
            value.target,
            when (value.type) {
                ButtonBM.TypeBM.LOUD -> Button.Type.LOUD
                ButtonBM.TypeBM.QUIET -> Button.Type.QUIET
                ButtonBM.TypeBM.TRANSPARENT -> Button.Type.TRANSPARENT
                null -> null
            },
            value.label,
            value.content
        )
    }
}
