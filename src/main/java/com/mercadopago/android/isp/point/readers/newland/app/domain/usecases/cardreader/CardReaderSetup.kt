/*
 * Declares the setup type that NewlandReaderUseCases builds in its init block from the transaction
 * repository and two card reader use cases.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository

class CardReaderSetup(
    readerRepository: TransactionRepository,
    getKeyManagementUseCase: GetKeyManagementUseCase,
    getNewlandTerminalConfigUseCase: GetNewlandTerminalConfigUseCase
)
