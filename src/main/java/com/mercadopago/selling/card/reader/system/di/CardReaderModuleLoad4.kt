/*
 * Constructs a new CardReaderDataMapper, which has no dependencies, on every invocation of this
 * singleton function object.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.common.data.mapper.CardReaderDataMapper

internal object CardReaderModuleLoad4 : () -> CardReaderDataMapper {
    override fun invoke(): CardReaderDataMapper = CardReaderDataMapper()
}
