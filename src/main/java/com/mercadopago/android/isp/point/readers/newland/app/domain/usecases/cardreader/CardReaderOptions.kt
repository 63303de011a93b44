/*
 * Declares a card reader option type that takes two flags, both false by default, and implements
 * ObserveReaderUseCase.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ObserveReaderUseCase

class CardReaderOptions(
    firstOption: Boolean = false,
    secondOption: Boolean = false
) : ObserveReaderUseCase
