/*
 * Creates a new CardReaderMapper with no dependencies on every invoke; ModuleCardReaderLoad15
 * looks this type up for its repository.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cardreader.mapper.CardReaderMapper
import com.mercadopago.payment.flow.fcu.di.DiScope
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad16 :
    Function1<DiScope, CardReaderMapper> {
    override operator fun invoke(scope: DiScope): CardReaderMapper {
        return CardReaderMapper()
    }
}
