/*
 * Converts a TextBM into the Text model. Message, colors, Andes color, weight and line limit are
 * copied, and the size enum is mapped to the PXFontSize of the same name.
 */
package com.mercadopago.android.px.internal.domain.v2.mappers

import com.mercadopago.android.px.internal.domain.v2.model.commons.TextBM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.internal.PXFontSize
import com.mercadopago.android.px.model.internal.Text

internal class TextMapper : Mapper<TextBM, Text>() {
    override fun map(value: TextBM): Text {

        // Arguments are positional, so their order must match the Text constructor. The sixth
        // argument is always passed as null here, whatever the TextBM holds.
        return Text(
                value.message,
                value.backgroundColor,
                value.textColor,
                value.textColorAndes,
                value.weight,
                null,
                when (value.size) {
                    // Exhaustive over FontSizeBM, so BODY_M becomes PXFontSize.BODY_M and a null
                    // size stays null.
                    TextBM.FontSizeBM.TITLE_XL -> PXFontSize.TITLE_XL
                    TextBM.FontSizeBM.TITLE_L -> PXFontSize.TITLE_L
                    TextBM.FontSizeBM.TITLE_M -> PXFontSize.TITLE_M
                    TextBM.FontSizeBM.TITLE_S -> PXFontSize.TITLE_S
                    TextBM.FontSizeBM.TITLE_XS -> PXFontSize.TITLE_XS
                    TextBM.FontSizeBM.BODY_L -> PXFontSize.BODY_L
                    TextBM.FontSizeBM.BODY_M -> PXFontSize.BODY_M
                    TextBM.FontSizeBM.BODY_S -> PXFontSize.BODY_S
                    TextBM.FontSizeBM.BODY_XS -> PXFontSize.BODY_XS
                    null -> null
                },
                value.maxNumberOfLines
        )
    }
}
