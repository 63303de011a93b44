/*
 * Manages the stored list of paired readers and the table update of the connected reader for a
 * site, reaching its use cases through the service injector. Adding, removing and clearing readers
 * each read the list from the paired readers repository, build a new list and write it back whole
 * through savePairedReaders. updateTables adds the connected reader to that list once its update
 * stream ends. One shared instance comes from getInstance.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.facade

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.SelectableReader
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.PairedReadersUseCase
import com.mercadopago.android.isp.point.readers.entrypoint.facade.commons.CommonReaderFacade
import com.mercadopago.selling.di.impl.ServiceInjector
import com.newland.mtype.util.c

import java.util.Arrays

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PairingReaderFacade private constructor() : CommonReaderFacade() {

    /**
     * Resolved on first access, so the injector must have BluetoothUseCase registered before any
     * pairing call runs.
     */
    val pairingUseCase by lazy { PairingUseCaseProvider.invoke() }

    private val readersRepositoryHolder by lazy { RepositoryHolderProvider.invoke() }

    /**
     * Coroutines launched here run on the IO dispatcher and are not tied to any caller's lifetime.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    companion object {
        var instance: PairingReaderFacade? = null
        // Creates the instance on the first call and returns the stored one after that.
        fun getInstance(): PairingReaderFacade {
            return instance ?: PairingReaderFacade().also { instance = it }
        }
    }

    suspend fun isTablesUpdateNeeded(siteId: SiteId): Boolean {
        val reader = getConnectedReader(siteId)
        return reader?.let {
            // An update is needed unless the reader reports a version equal to the target tables version
            val targetTablesVersion = it.targetTablesVersion
            // With no connected reader the result is false. With a reader whose version is set but
            // whose targetTablesVersion is null, Arrays.equals compares against null and returns
            // false, so the result is true.
            it.version == null || !Arrays.equals(it.version, if (targetTablesVersion != null) {
                c.hex2byte(targetTablesVersion)
            } else {
                null
            })
        } ?: false
    }

    fun updateTables(siteId: SiteId): Flow<Any?> {
        // The flow is cold, so nothing below runs until a caller collects it.
        return flow {
            // Throws during collection, before any update is emitted, when no reader is connected.
            val connectedReader = getConnectedReader(siteId) ?: throw RuntimeException("Connected reader should not be null")
            getConnectReaderUseCase().updateTables().collect {
                emit(it)
            }
            // Reached only if the update stream completes without throwing.
            addPairedReader(connectedReader)
        }
    }

    suspend fun getSelectableReaders(siteId: SiteId): List<SelectableReader> {
        return readerConfigsUseCase.filterReadersBySite(siteId).map {
            // Missing values fall back to PoiType.UNKNOWN and an empty label.
            SelectableReader(it.poiType ?: PoiType.UNKNOWN, it.label ?: "", siteId)
        }
    }

    suspend fun removeAllReadersFromPairedList() {
        val pairedEvos = readersRepositoryHolder.pairedReadersRepository.getPairedReaders()
        pairedEvos.map {
            // Each call is launched without being awaited, so the empty list below may be saved
            // before these calls finish.
            scope.launch {
                pairingUseCase.pairDeviceByAddress(it.address)
            }
        }
        savePairedReaders(emptyList())
    }

    suspend fun removeReaderFromPairedList(address: String) {
        val readers = readersRepositoryHolder.pairedReadersRepository.getPairedReaders()
        savePairedReaders(readers.filter { it.address != address })
        pairingUseCase.pairDeviceByAddress(address)
    }

    /**
     * Does nothing if a reader with the same poi is already stored, even when its address differs.
     */
    suspend fun addPairedReader(connectedReader: ConnectedReaderModel) {
        connectedReader.let {
            val evos = readersRepositoryHolder.pairedReadersRepository.getPairedReaders()
            if (evos.find { it.poi == connectedReader.poi } != null) return
            savePairedReaders(evos + it)
        }
    }

    suspend fun savePairedReaders(readers: List<ConnectedReaderModel>) {
        val repo = readersRepositoryHolder.pairedReadersRepository
        repo.setPairedReaders(readers)
    }

    /**
     * Wraps the injector lookup as a function so the lazy fields can call it.
     */
    private object PairingUseCaseProvider : () -> BluetoothUseCase {
        override fun invoke(): BluetoothUseCase = ServiceInjector.resolve(BluetoothUseCase::class.java)
    }

    private object RepositoryHolderProvider : () -> PairedReadersUseCase {
        override fun invoke(): PairedReadersUseCase = ServiceInjector.resolve(PairedReadersUseCase::class.java)
    }
}
