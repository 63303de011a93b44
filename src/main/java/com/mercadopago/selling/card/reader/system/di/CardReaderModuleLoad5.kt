/*
 * Each invocation returns a newly constructed CardReaderResultMapper; it needs no arguments and
 * resolves nothing.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.common.data.mapper.CardReaderResultMapper

internal object CardReaderModuleLoad5 : () -> CardReaderResultMapper {
    override fun invoke(): CardReaderResultMapper = CardReaderResultMapper()
}
