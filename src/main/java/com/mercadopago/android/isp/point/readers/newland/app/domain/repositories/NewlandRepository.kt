/*
 * Pushes updates to the shared device held in the companion object: an app update from a zip file
 * and a reload of the EMV AID and CAPK tables. Both methods are suspend functions that run on the
 * caller's dispatcher, read the static device field and return a Boolean. A null device, a wrong
 * listener type or a thrown exception each turn into false. Table loading clears the module, adds
 * each AID and then each CAPK with up to three tries each, reports progress through the update
 * callback, and finally stores the tables version as a device parameter.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.android.isp.point.readers.commons.app.data.models.Tables
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.android.isp.point.readers.newland.app.commons.utils.EmvTableUtils
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadCallback
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadSource
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update.NewlandUpdateRepository
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdkConfig
import com.newland.mtype.DeviceRTException
import com.newland.mtype.ModuleType
import com.newland.mtype.c
import com.newland.mtype.module.common.emv.f
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NewlandRepository(
    val sdkProvider: NewlandSdkConfig,
    newlandPrepareCardReadDataSource: CardReadSource,
    newlandStartReadCardDataSource: CardReadCallback
) : TransactionRepository {

    /**
     * Returns true only when the listener is a NewlandUpdateRepository, device is set and
     * updateAppforzip returns without throwing on the given dispatcher; the same listener object
     * is handed to updateAppforzip.
     */
    suspend fun updateAppForZip(context: Context, filePath: String, updateAppListener : OtaUpdateRepository, dispatcher: CoroutineDispatcher): Boolean {
        return try {
            if(updateAppListener is NewlandUpdateRepository) {
                // A null device short-circuits to false through the elvis operator without
                // switching dispatchers.
                device?.let { safeDevice ->
                    withContext(dispatcher) {
                        safeDevice.updateAppforzip(context, filePath, updateAppListener)
                    }
                    true
                } ?: false
            } else {
                false
            }
        } catch ( exception : Exception) {
            false
        }
    }

    companion object {
        @JvmField
        var device: c? = null
    }

    suspend fun updateTables(tablesVersion: String, tables: Tables?, dispatcher: CoroutineDispatcher, update: (total: Float) -> Unit): Boolean {
        return try {
            withContext(dispatcher) {
                var result = false
                // Suspends for one second on the dispatcher, without blocking its thread, before
                // touching the module.
                delay(1000)
                // maxDelay is reset here and then reused as a running count of the AIDs and CAPKs
                // processed, which drives the progress value.
                EmvTableUtils.maxDelay = 0f
                // The safe cast yields null if the module is absent or is not an f, which sends
                // the flow to the -1 branch below.
                val emvModule = device?.getStandardModule(ModuleType.COMMON_EMV) as? f
                // Alimentar calculo de progreso
                update(0.05f)
                if (emvModule != null) {
                    tables?.let { safeVersion ->
                        val listAids = safeVersion.aids
                        val lengthAid = safeVersion.aids.size
                        val lengthTotalCapks = safeVersion.capks.size
                        // Denominator for progress. With 3 AIDs and 2 CAPKs it is 5, so after the
                        // first AID the callback gets 1/5 + 0.05 = 0.25, and after the second it
                        // gets 0.45.
                        val lengthTotalTables = lengthAid + lengthTotalCapks
                        EmvTableUtils.clearEmvTables(emvModule, true)
                        listAids.forEach { aid ->
                            EmvTableUtils.maxDelay += 1f
                            var isAddAid = true
                            val aidListBefore = emvModule.fetchAllAID()
                            // The size is taken once, before the retries, so an attempt counts as
                            // a success only if the list has grown compared with before the first
                            // try; a null list counts as 0.
                            val sizeAidListBefore = aidListBefore?.size ?: 0
                            // Up to three attempts. The loop breaks on the first growth; otherwise
                            // isAddAid ends false and a debug line is logged, but processing moves
                            // on to the next AID.
                            for (j in 0..2) {
                                // Intentar guardar el aids
                                emvModule.addAID(aid)
                                val aidListAfter = emvModule.fetchAllAID()
                                val sizeAidListAfter = aidListAfter?.size ?: 0
                                if (sizeAidListAfter > sizeAidListBefore) {
                                    isAddAid = true
                                    break
                                } else {
                                    isAddAid = false
                                }
                            }
                            // Alimentar calculo de progreso actual
                            update(EmvTableUtils.maxDelay / lengthTotalTables + 0.05f)
                            if (!isAddAid) {
                                val logMessage = "Fallo al guardar aid de indice ${aid.aid} "
                                PosReadersLog.instance.logDebug(/* message = */ logMessage)
                            }
                        }

                        val listCapks = safeVersion.capks
                        EmvTableUtils.clearEmvTables(emvModule, false)
                        listCapks.forEach { key ->

                            EmvTableUtils.maxDelay += 1f
                            var isAddCapk = true

                            val key_before = emvModule.fetchAllCAPublicKey()
                            val sizeListCapkBefore = key_before?.size ?: 0

                            // Same three-try rule as for the AIDs. Each key is added under its
                            // rid, and growth is measured against the count taken before the first
                            // try.
                            for (h in 0..2) {
                                // Intentar guardar la capk
                                emvModule.addCAPublicKey(key.rid, key)
                                val key_after = emvModule.fetchAllCAPublicKey()

                                val sizeListCapkAfter = key_after?.size ?: 0
                                if (sizeListCapkAfter > sizeListCapkBefore) {
                                    isAddCapk = true
                                    break
                                } else {
                                    isAddCapk = false
                                }
                            }

                            // Alimentar calculo de progreso actual
                            update(EmvTableUtils.maxDelay / lengthTotalTables + 0.05f)

                            if (!isAddCapk) {
                                val logMessage = "Fallo al guardar la key de rid ${key.rid} y el index ${key.index}"
                                PosReadersLog.instance.logDebug(/* message = */ logMessage)
                            }
                        }


                        // Reached only after both loops, so the version parameter is written once
                        // every AID and CAPK has been attempted, even if some of them failed.
                        val tlvPackage = com.newland.mtype.util.c.newTlvPackage()
                        tlvPackage.append(0x9f77, tablesVersion)
                        device?.setDeviceParams(tlvPackage)

                        val successMessage = "Update tables finished successfully"
                        PosReadersLog.instance.logDebug(/* message = */ successMessage)
                        // result becomes true only on this path; null tables or a missing module
                        // leave it false, which is returned from withContext.
                        result = true

                    } ?: kotlin.run {
                        // Error de respuesta viene null la tabla
                        val errorMessage = "No hay respuesta de servidor para actualizar tablas"
                        PosReadersLog.instance.logDebug(/* message = */ errorMessage)
                        PosReadersLog.instance.logDebug(/* message = */ "tables es null")
                        ErrorEvent(errorResponse = 99)
                    }
                } else {
                    // Error de sdk
                    val errorMessage = "sdkModule es null y no se puede conectar"
                    PosReadersLog.instance.logDebug(/* message = */ errorMessage)
                    ErrorEvent(errorResponse = -1)
                }

                result
            }
        } catch (exception: DeviceRTException) {
            // Manejar la excepcion
            val errorMessage = exception.message
            PosReadersLog.instance.logDebug(/* message = */ errorMessage)
            // DeviceRTException is caught ahead of the generic handler so that its own code is
            // used; any other exception maps to 99. Both paths return false.
            ErrorEvent(errorResponse = exception.code)
            false
        } catch (exception: Exception) {
            // Manejar la excepcion
            val errorMessage = exception.message
            PosReadersLog.instance.logDebug(/* message = */ errorMessage)
            ErrorEvent(errorResponse = 99)
            false
        }
    }
}
