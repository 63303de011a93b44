/*
 * Replaces the EMV AID and CAPK tables on the connected device and then stores the tables version
 * on it. After a one-second pause it zeroes the counter y.a_3, clears and re-adds AIDs, then
 * CAPKs, calling progress after each table. It returns true whenever tables exist and the EMV
 * module was found, even if single adds failed; those failures are only logged.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.pairing

import com.google.android.gms.internal.mlkit_vision_common.y
import com.mercadopago.android.isp.point.readers.commons.app.data.models.Tables
import com.newland.me.a_2
import com.newland.mtype.ModuleType
import com.newland.mtype.c
import com.newland.mtype.module.common.emv.f
import kotlinx.coroutines.delay
import timber.log.Timber

private suspend fun updateTablesOnDevice(
    progress: (Float) -> Unit,
    tables: Tables?,
    tablesVersion: String
): Boolean {
    delay(1000)
    // y.a_3 lives outside this function and keeps its value between calls, so it is zeroed here to
    // start each run's count from nothing.
    y.a_3 = 0f
    val connectedDevice: c? = NewlandRepository.connectedDevice
    // A null device or a module that is not an f gives null here, which leads to the -1 log and a
    // false result.
    val emvModule = (connectedDevice as a_2?)?.getStandardModule(ModuleType.COMMON_EMV) as? f
    progress(0.05f)
    if (emvModule != null) {
        val result =
            tables?.let {
                // clear aids
                val aids = tables.aids
                // Progress divides the running count by this total. For example, 4 AIDs and 6
                // CAPKs give 10, so after the third AID progress is 0.05 + 3/10 = 0.35. With both
                // lists empty no division runs, and progress stays at 0.05.
                val totalTables = tables.aids.size + tables.capks.size
                var clearedOnTry = 0
                var clearTries = 0
                // Clearing repeats up to 10 times until at most one AID remains; if more stay, the
                // code only logs and still goes on to add.
                do {
                    emvModule.clearAllAID()
                    clearedOnTry = emvModule.fetchAllAID().size
                    clearTries++
                } while (clearedOnTry > 1 && clearTries < 10)

                if (clearedOnTry > 1) {
                    Timber.e("Device has some aid's registered that could not clear: $clearedOnTry")
                }

                // add aids, retrying until the device reports more AIDs than before
                aids.forEachIndexed { _, aidItem ->
                    y.a_3++
                    val aidsInTerminal = emvModule.fetchAllAID()?.size ?: 0
                    var result = false
                    var tries = 0
                    // Each AID gets at most three attempts; a failure is logged and does not
                    // change the overall result.
                    do {
                        emvModule.addAID(aidItem)
                        val aidsOnTry = (emvModule.fetchAllAID()?.size ?: 0)
                        result = aidsOnTry > aidsInTerminal
                        tries++
                    } while (!result && tries < 3)
                    progress(0.05f + (y.a_3 / totalTables))
                    if (!result) {
                        Timber.e(
                            "Limit of tries reached when trying to add AID != ${aidItem.aid} to \nSPoS."
                        )
                    }
                }

                // clear capks
                val capks = tables.capks
                clearedOnTry = 0
                clearTries = 0
                do {
                    emvModule.clearAllCAPublicKey()
                    clearedOnTry = emvModule.fetchAllCAPublicKey().size
                    clearTries++
                } while (clearedOnTry > 1 && clearTries < 10)

                if (clearedOnTry > 1) {
                    Timber.e("Device has some aid's registered that could not clear: $clearedOnTry")
                }

                // add capks, retrying until the device reports more CAPKs than before
                capks.forEachIndexed { _, capkItem ->
                    y.a_3++
                    val capksInTerminal = emvModule.fetchAllCAPublicKey()?.size ?: 0
                    var result = false
                    var tries = 0
                    do {
                        emvModule.addCAPublicKey(capkItem.rid, capkItem)
                        val capksOnTry = (emvModule.fetchAllCAPublicKey()?.size ?: 0)
                        result = capksOnTry > capksInTerminal
                        tries++
                    } while (!result && tries < 3)

                    progress(0.05f + (y.a_3 / totalTables))
                    if (!result) {
                        Timber.e(
                            "Limit of tries reached when trying to add AID ${
                                capkItem.rid.contentToString()
                            } - ${capkItem.index.toInt()} to \nSPoS."
                        )
                    }
                }

                true
            } ?: run {
                Timber.e("No tables to perform update.")
                false
            }
        return if (result) {
            // Save table version
            val data = com.newland.mtype.util.c.newTlvPackage().apply { append(0x9F77, tablesVersion) }
            (NewlandRepository.connectedDevice as a_2?)?.setDeviceParams(data)
            Timber.i("Updated AID's and CAPK's.")
            true
        } else {
            Timber.e("Could not update tables. Error code: %d", 99)
            false
        }
    } else {
        Timber.e("Could not get EMV module. Error code: %d", -1)
        return false
    }
}
