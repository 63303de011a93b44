/*
 * Converts modal content DTOs into the payment library's ModalContent, Button, Text and
 * LinkableText types. Parts that are blank are dropped rather than shown as empty.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto

import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.Text
import com.mercadopago.android.px.model.LinkableText

object ModalContentMapper {

    @JvmStatic
    fun toModalContent(dto: ModalContentDTO?): ModalContent? {
        // A null DTO, a missing description, or a description with a blank message returns null
        // for the whole modal.
        val description = dto?.description?.let(::toText) ?: return null

        // A button is kept only when its label is not blank; the title reuses toText, and linkable
        // text is kept only when its text is not blank.
        return ModalContent(
            description,
            dto.button?.takeIf { it.label.isNotBlank() }?.let { Button(it.label, it.target) },
            dto.title?.let(::toText),
            dto.imageUrl,
            dto.linkableText?.takeIf { it.text.isNotBlank() }?.let { textDTO ->
                LinkableText(
                    textDTO.text,
                    textDTO.textColor,
                    textDTO.linkablePhrases.map {
                        // Copies each phrase field for field, so the mapped list keeps the order
                        // and size of the DTO list.
                        LinkableText.LinkablePhrase(
                            it.phrase,
                            it.textColor,
                            it.link,
                            it.html,
                            it.installments,
                            it.textColorAndes
                        )
                    },
                    textDTO.links,
                    textDTO.textColorAndes
                )
            }
        )
    }

    @JvmStatic
    fun toText(dto: ModalContentDTO.TextDTO): Text? {
        // A blank message such as "  " gives null, so callers treat it as no text.
        return if (dto.message.isBlank()) {
            null
        } else {
            Text(dto.message, dto.backgroundColor, dto.textColor, dto.weight)
        }
    }
}
