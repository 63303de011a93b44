package com.mercadopago.android.px.business.addons

import android.content.Context
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.mercadopago.android.px.addons.ESCManagerBehaviour
import com.mercadopago.android.px.addons.model.EscDeleteOperation
import com.mercadopago.android.px.addons.model.EscDeleteReason
import com.mercadopago.ml_esc_manager.ESCManager
import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.escmanager.model.Reason

/**
 * Implementation of EscManagerBehaviour
 *
 * @param reasonMapper mapper of delete reasons for the ESCManager SDK
 * @param operationMapper mapper of delete operations for the ESCManager SDK
 * @param escManager Instance
 */

class EscManagerBehaviourImpl(
    private val reasonMapper: ReasonMapper,
    private val operationMapper: OperationMapper,
    private val escManager: ESCManager
) : ESCManagerBehaviour {

    override fun isESCEnabled(): Boolean = escManager.isESCEnabled

    override fun getESC(
        cardId: String?,
        firstSixDigits: String?,
        lastFourDigits: String?
    ): String? = escManager.getESC(cardId, firstSixDigits, lastFourDigits)

    override fun getESCCardIds(): Set<String> = escManager.savedCardIds

    /**
     * Both short delete overloads always pass Reason.NO_REASON and a null esc to ESCManager.
     */
    override fun deleteESCWith(cardId: String) {
        /**
         * Delete the saved card_id data
         */
        escManager.deleteESCWith(cardId, Reason.NO_REASON, null)
    }

    override fun saveESCWith(cardId: String, esc: String?): Boolean {
        /**
         *  Save the card_id data
         */
        return escManager.saveESCWith(cardId, esc)
    }

    override fun deleteESCWith(firstDigits: String, lastDigits: String) {
        /**
         * Delete the saved card fingerprint based on the combination of the first and last
         * card digits
         */
        escManager.deleteESCWith(firstDigits, lastDigits, Reason.NO_REASON, null)
    }

    override fun saveESCWith(
        firstDigits: String,
        lastDigits: String,
        esc: String?
    ): Boolean {
        /**
         *  Save the card fingerprint based on the combination of the first and last
         *  card digits
         */
        return escManager.saveESCWith(firstDigits, lastDigits, esc)
    }

    override fun setFlow(flow: String) {
        // A blank flow, whether empty or whitespace only, never reaches ESCManager, so this call
        // leaves its flow unchanged.
        if (flow.isNotBlank()) {
            escManager.setFlow(flow)
        }
    }

    override fun setSessionId(sessionId: String) {
        escManager.setSessionId(sessionId)
    }

    override fun deleteESCWith(
        cardId: String,
        reason: EscDeleteReason,
        esc: String?,
        operation: EscDeleteOperation?
    ) {
        /**
         * Maps the given reason and operation by name to the Reason and the Operation that
         * ESCManager requires; an unknown reason falls back to NO_REASON.
         */

        val reasonMappedWithESCManager =
            Reason.values().firstOrNull { it.name.equals(reason.name, true) } ?: Reason.NO_REASON

        // Matching is by name with case ignored. A null operation, or one whose name has no
        // ESCManager equivalent, yields null, and null is passed on unchanged.
        val operationMappedWithESCManager =
            Operation.values().firstOrNull { it.name.equals(operation?.name, true) }

        escManager.deleteESCWith(cardId, reasonMappedWithESCManager, esc, operationMappedWithESCManager)
    }

    override fun getSyncedAndroidId(context: Context): String = DevicesSdk.getInstance().syncAndroidId()
}
