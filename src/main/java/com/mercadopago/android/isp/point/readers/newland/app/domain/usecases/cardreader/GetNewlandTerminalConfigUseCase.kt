/*
 * Declares the terminal config use case, built from a ReaderDataSourceRepository and handed to
 * CardReaderSetup.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader

import com.mercadopago.android.isp.point.readers.newland.app.data.repositories.ReaderDataSourceRepository

class GetNewlandTerminalConfigUseCase(repository: ReaderDataSourceRepository)
