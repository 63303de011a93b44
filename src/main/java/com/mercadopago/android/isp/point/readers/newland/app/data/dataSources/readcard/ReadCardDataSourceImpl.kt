/*
 * Declares ReadCardDataSourceImpl as a CardReadCallback built from a ReadCardUseCase and an
 * ObserveReaderUseCase. Its constructor parameters are not stored as properties.
 */
package com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ObserveReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReadCardUseCase

class ReadCardDataSourceImpl(
    getReaderTextUseCase: ReadCardUseCase,
    getUsedReaderMethod: ObserveReaderUseCase
) : CardReadCallback {
}
