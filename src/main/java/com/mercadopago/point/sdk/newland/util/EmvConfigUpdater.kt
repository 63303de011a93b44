/*
 * Loads EMV tables into emvModule through its AID and CA public key calls. updateEmvTables clears
 * each table, then adds every entry of a Tables, counting an add as done when the fetched table
 * grows. It retries each add up to three times and posts progress to the adapter's emvListener on
 * its mainHandler. The filter functions pick targets that match current entries, and the
 * add-with-retry functions add the remaining update entries, trusting each add call's Boolean
 * result.
 */
package com.mercadopago.point.sdk.newland.util

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter
import com.mercadopago.point.sdk.newland.configs.Tables
import com.newland.mtype.module.common.emv.a
import com.newland.mtype.module.common.emv.c
import com.newland.mtype.module.common.emv.f

object EmvConfigUpdater {
    /**
     * Raised by one per AID and per CAPK in updateEmvTables and divided by the total entry count
     * for progress reports; nothing in this object resets it.
     */
    var progress: Float = 0.0f

    fun clearEmvEntries(emvModule: f, isAid: Boolean) {
        var clearRetryCount = 0
        var tableCount = 0

        // Clears the AID table when isAid is true, else the CA public key table, then re-reads its
        // size; the clear repeats while more than one entry remains, at most 10 times.
        do {
            if (isAid) {
                emvModule.clearAllAID()
                tableCount = emvModule.fetchAllAID().size
            } else {
                emvModule.clearAllCAPublicKey()
                tableCount = emvModule.fetchAllCAPublicKey().size
            }

            clearRetryCount++
        } while (tableCount > 1 && clearRetryCount < 10)

        if (tableCount > 1) {
            PosReadersLog.instance.logDebug()
        }
    }

    /**
     * Keeps the targets whose aid bytes match some current entry by content, in target order;
     * break adds each target once, while duplicate targets each stay. E.g. current [A, B] and
     * targets [B, C, B] give [B, B].
     */
    fun filterExistingAids(
        currentAIDs: List<a>,
        targetAIDs: List<a>
    ): ArrayList<a> {
        val correctAIDs = arrayListOf<a>()

        targetAIDs.forEach { target ->
            for (existing in currentAIDs) {
                if (existing.aid.contentEquals(target.aid)) {
                    correctAIDs.add(target)
                    break
                }
            }
        }
        return correctAIDs
    }

    /**
     * Same as filterExistingAids, except that a match needs both equal rid bytes and an equal
     * index.
     */
    fun filterExistingCapks(
        currentCAPKs: List<c>,
        targetCAPKs: List<c>
    ): ArrayList<c> {
        val correctCAPKs = arrayListOf<c>()

        targetCAPKs.forEach { targetCapk ->
            for (existingCapk in currentCAPKs) {
                if (
                    existingCapk.rid.contentEquals(targetCapk.rid) &&
                    existingCapk.index == targetCapk.index
                ) {
                    correctCAPKs.add(targetCapk)
                    break
                }
            }
        }
        return correctCAPKs
    }

    fun updateEmvTables(emvModule: f, tables: Tables?, newlandListenerAdapter: NewlandEmvAdapter): Boolean {
        var success = false
        tables?.let {
            // Progress denominator covering both lists, e.g. 4 AIDs and 6 CAPKs give 10, so with
            // progress starting at 0 the third AID reports 3 / 10 + 0.05 = 0.35.
            val ultimateProgressValueForAid = tables.aids.size + tables.capks.size
            clearEmvEntries(emvModule, true)

            tables.aids.forEach { entry ->
                var addSucceeded: Boolean
                var attemptNumber = 0
                progress += 1.0f
                // Size before adding, where a null list counts as 0; the add counts as succeeded
                // only when the size afterwards exceeds it.
                val beforeResult = emvModule.fetchAllAID()?.size ?: 0
                do {
                    emvModule.addAID(entry)

                    addSucceeded =
                        (emvModule.fetchAllAID()?.size ?: 0) > beforeResult
                    attemptNumber++
                } while (!addSucceeded && attemptNumber < 3)


                // Posted to mainHandler, so the listener runs there later, and the lambda reads
                // progress when it runs, not when posted.
                newlandListenerAdapter.mainHandler.post { newlandListenerAdapter.emvListener?.onUpdateProgress((progress / ultimateProgressValueForAid) + 0.05f) }

                if (!addSucceeded) {
                    PosReadersLog.instance.logDebug(Pair("AID", entry.aid?.toString(Charsets.UTF_8) + " - " + addSucceeded))
                }
            }

            val ultimateProgressValueForCapks = tables.aids.size + tables.capks.size
            clearEmvEntries(emvModule, false)
            tables.capks.forEach { entry ->
                var addSucceeded = false
                var attemptNumber = 0
                progress++
                val beforeResult = emvModule.fetchAllCAPublicKey()?.size ?: 0
                do {
                    emvModule.addCAPublicKey(entry.rid, entry)
                    addSucceeded =
                        (emvModule.fetchAllCAPublicKey()?.size
                            ?: 0) > beforeResult
                    attemptNumber++
                } while (!addSucceeded && attemptNumber < 3)

                newlandListenerAdapter.mainHandler.post {
                    newlandListenerAdapter.emvListener?.onUpdateProgress(
                        (progress / ultimateProgressValueForCapks) + 0.05f
                    )
                }

                if (!addSucceeded) {
                    PosReadersLog.instance.logDebug(Pair("CAPK RID", entry.rid?.toString(Charsets.UTF_8) + " - " + entry.index + " - " + addSucceeded))
                }
            }
            // Set whenever tables is non-null, even if some adds failed; failures are only logged.
            success = true
        } ?: run {
            // With null tables, nothing is cleared or added and false is returned.
            PosReadersLog.instance.logDebug()
        }

        return success
    }

    /**
     * Adds AIDs with retry mechanism (3 attempts)
     * @param emvModule The EMV module instance
     * @param aidListForUpdate List of AIDs that need to be updated
     * @param correctAIDs List of correct AIDs that already exist
     */
    fun addAidsWithRetry(
        emvModule: f,
        aidListForUpdate: List<a>,
        correctAIDs: ArrayList<a>
    ) {
        // Filter out aids that are already correct
        val aidsListCreator = aidListForUpdate.toMutableList()
        // Drops update entries whose aid bytes equal a correct one's, e.g. update [A, B, C] with
        // correct [B] leaves [A, C].
        correctAIDs.forEach { correctAid ->
            aidsListCreator.removeAll { backendAid ->
                correctAid.aid.contentEquals(backendAid.aid)
            }
        }

        aidsListCreator.forEach { aid ->
            var addSucceeded = false
            var attemptNumber = 0
            do {
                // Success comes from addAID's own result here, not from comparing table sizes as
                // updateEmvTables does.
                addSucceeded =
                    emvModule.addAID(aid)
                attemptNumber++
            } while (!addSucceeded && attemptNumber < 3)


            if (!addSucceeded) {
                PosReadersLog.instance.logDebug(Pair("ADD AID", aid.aid?.toString(Charsets.UTF_8) + " - " + addSucceeded))
            }
        }
    }

    /**
     * Adds CAPKs with retry mechanism (3 attempts)
     * @param emvModule The EMV module instance
     * @param capkListForUpdate List of CAPKs that need to be updated
     * @param correctCAPKs List of correct CAPKs that already exist
     */
    fun addCapksWithRetry(
        emvModule: f,
        capkListForUpdate: List<c>,
        correctCAPKs: ArrayList<c>
    ) {
        // Filter out capks that are already correct
        val capksListCreator = capkListForUpdate.toMutableList()
        // Removes update keys that match a correct one by rid content and index together.
        correctCAPKs.forEach { correctCapk ->
            capksListCreator.removeAll { backendCapk ->
                correctCapk.rid.contentEquals(backendCapk.rid) && correctCapk.index == backendCapk.index
            }
        }

        capksListCreator.forEach { capk ->
            var addSucceeded = false
            var attemptNumber = 0
            do {
                addSucceeded =
                    emvModule.addCAPublicKey(capk.rid, capk)
                attemptNumber++
            } while (!addSucceeded && attemptNumber < 3)


            if (!addSucceeded) {
                PosReadersLog.instance.logDebug(Pair("ADD CAPK RID", capk.rid?.toString(Charsets.UTF_8) + " - " + capk.index + " - " + addSucceeded))
            }
        }
    }
}
