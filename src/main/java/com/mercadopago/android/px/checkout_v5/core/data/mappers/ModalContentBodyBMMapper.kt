/*
 * Builds a ModalContentBodyDM from a ModalContentBody. The button goes to the button mapper, both
 * text parts go to the text mapper, and the image URL passes through.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.ModalContentBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.ModalContentBody
import com.mercadopago.android.px.internal.mappers.Mapper

class ModalContentBodyBMMapper(
    private val buttonBodyBMMapper: ButtonBodyBMMapper,
    private val textBodyBMMapper: TextBodyBMMapper
): Mapper() {
    override fun map(value: Any) = mapModalContentBody(value as ModalContentBody)

    fun mapModalContentBody(value: ModalContentBody) = with(value) {
        // Description is mapped unconditionally because its type is non-null, while button and
        // title stay null when absent. The arguments are positional, so their order must match the
        // ModalContentBodyDM constructor.
        ModalContentBodyDM(
            button?.let { buttonBodyBMMapper.mapButtonBody(it) },
            textBodyBMMapper.mapTextBody(description),
            imageUrl,
            title?.let { textBodyBMMapper.mapTextBody(it) }
        )
    }
}
