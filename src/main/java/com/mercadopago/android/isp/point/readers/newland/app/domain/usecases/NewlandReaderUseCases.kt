/*
 * Assembles the Newland reader's use cases from injected repositories and use cases, as a
 * ReaderManager subclass. One TransactionRepository instance is handed to pairing, update, tables
 * and card reader setup alike, each paired with its own extra dependency. Kotlin runs property
 * initializers and the init block in declaration order, so the three public use cases exist before
 * CardReaderSetup is built.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases

import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables.TablesRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderManager
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderSetup
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.GetKeyManagementUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.GetNewlandTerminalConfigUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.pairing.NewlandPairingUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.tables.NewlandTablesUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update.NewlandUpdateUseCase

/**
 * These constructor parameters are not properties, so only the initializers and init block below
 * can read them.
 */
class NewlandReaderUseCases(
    readerRepository: TransactionRepository,
    readerUpdateRepository: OtaUpdateRepository,
    tablesRepository: TablesRepository,
    bluetoothUseCase: BluetoothUseCase,
    getKeyManagementUseCase: GetKeyManagementUseCase,
    getNewlandTerminalConfigUseCase: GetNewlandTerminalConfigUseCase
) : ReaderManager(){
    /**
     * Pairing takes the Bluetooth use case alongside the shared repository.
     */
    val pairingUseCase = NewlandPairingUseCase(readerRepository, bluetoothUseCase)
    /**
     * Update combines the shared repository with the OTA update repository.
     */
    val updateUseCase = NewlandUpdateUseCase(readerRepository, readerUpdateRepository)
    val tablesUseCase = NewlandTablesUseCase(readerRepository, tablesRepository)

    /**
     * The key management and terminal config use cases reach only CardReaderSetup; no exposed
     * property holds them.
     */
    init {
        // Created for its construction only; the instance is not kept.
        CardReaderSetup(readerRepository, getKeyManagementUseCase, getNewlandTerminalConfigUseCase)
    }
}
