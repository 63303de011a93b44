/*
 * Loads EMV tables onto the device after a one-second pause. It calls NewlandUtils.resetTable and
 * refills the AID list, then does the same for the CA public key list, retrying each entry up to
 * three times and reporting progress through the callback. It then writes the tables version into
 * the device parameters and returns true. A missing EMV module or null tables instead logs, builds
 * an ErrorEvent and returns false.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.AppLogger
import com.mercadopago.android.isp.point.readers.commons.app.data.models.Tables
import com.mercadopago.android.isp.point.readers.newland.app.commons.utils.NewlandUtils
import com.newland.mtype.ModuleType
import com.newland.mtype.module.common.emv.f
import com.newland.mtype.util.c
import kotlinx.coroutines.delay

class UpdateTablesLambda(
    private val progress: (Float) -> Unit,
    private val tables: Tables?,
    private val tablesVersion: String
) {
    suspend operator fun invoke(): Boolean {
        delay(1000)
        // The counter is shared and keeps counting across both loops, so progress fractions depend
        // on it starting at zero here.
        NewlandUtils.processedCount = 0f
        // The as? cast yields null when the device is null or the module is not an f, which leads
        // to the -1 branch.
        val emvModule = NewlandRepository.device?.getStandardModule(ModuleType.COMMON_EMV) as? f
        var isUpdate = true
        progress(0.05f)
        if (emvModule != null) {
            if (tables != null) {
                val aids = tables.aids
                val totalAidCapkSize = tables.aids.size + tables.capks.size

                NewlandUtils.resetTable(emvModule,true)

                aids.forEach { aid ->
                    NewlandUtils.processedCount++
                    var aidAdded = false
                    var attempts = 0
                    // Success means the list grew from its size before the first attempt, so a
                    // call that adds nothing is retried; a null list counts as zero.
                    val oldSize = emvModule.fetchAllAID()?.size ?: 0
                    // Retry until the module's AID list grows, at most three attempts
                    do {
                        emvModule.addAID(aid)
                        val newSize = emvModule.fetchAllAID()?.size ?: 0
                        aidAdded = newSize > oldSize
                        attempts++
                    } while (!aidAdded && attempts < 3)

                    // With 4 AIDs and 6 CAPKs the total is 10, so after the third AID this reports
                    // 3/10 + 0.05 = 0.35.
                    progress((NewlandUtils.processedCount / totalAidCapkSize) + 0.05f)

                    if (!aidAdded) {
                        AppLogger.log("table AID failed: ${aid.aid}")
                    }
                }

                val capks = tables.capks
                // Same total as above, so the counter carried over from the AID loop continues the
                // progress, e.g. the second CAPK gives 6/10 + 0.05 = 0.65.
                val totalCapkAidSize = tables.aids.size + tables.capks.size

                NewlandUtils.resetTable(emvModule, false)
                capks.forEach { capk ->
                    NewlandUtils.processedCount++
                    var capkAdded = false
                    var attempts = 0
                    val oldSize = emvModule.fetchAllCAPublicKey()?.size ?: 0
                    // Retry until the module's CA public key list grows, at most three attempts
                    do {
                        emvModule.addCAPublicKey(capk.rid, capk)
                        val newSize = emvModule.fetchAllCAPublicKey()?.size ?: 0
                        capkAdded = newSize > oldSize
                        attempts++
                    } while (!capkAdded && attempts < 3)

                    progress((NewlandUtils.processedCount / totalCapkAidSize) + 0.05f)

                    if (!capkAdded) {
                        AppLogger.log("table CAPK failed: ${capk.rid} with index ${capk.index}")
                    }
                }

                val tlv = c.newTlvPackage()
                // Stores the tables version on the device under tag 0x9F77
                tlv.append(
                    0x9F77,
                    tablesVersion
                )
                // When the device reference is null the version is not written, yet isUpdate stays
                // true.
                NewlandRepository.device?.setDeviceParams(tlv)

                AppLogger.log("====Tables updated")

            } else {
                AppLogger.log("====Tables no Update - Tables null")
                AppLogger.log("===Tables Error")
                // Code 99 marks null tables, while -1 below marks a missing EMV module.
                ErrorEvent(99)
                isUpdate = false
            }
        } else {
            AppLogger.log("===emvModule")
            ErrorEvent(-1)
            isUpdate = false
        }

        return isUpdate
    }
}
