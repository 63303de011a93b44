package com.mercadopago.mpos.fcu.features.tips.compose

import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip

/** Resolves the content type of the tip at a given list index. */
internal class TipsReadyContentType(
    private val contentType: (Tip) -> Any?,
    private val items: List<Tip>,
) : (Int) -> Any? {
    /**
     * index must lie within items, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
