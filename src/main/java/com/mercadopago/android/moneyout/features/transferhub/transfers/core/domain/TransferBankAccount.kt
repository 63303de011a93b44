/*
 * Holds a transfer destination bank account as one data class with nested value types for the
 * bank, the holder's identification with its display masks, and the account type. Most fields are
 * nullable and defaulted to null, so callers name only what they have; holder and number must
 * always be passed. Each class is marked @Keep so shrinking does not remove or rename it.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain

import androidx.annotation.Keep

@Keep
data class TransferBankAccount(
    val id: String? = null,
    val bankId: Bank? = null,
    val holder: String?,
    val identification: Identification? = null,
    val branch: String? = null,
    val number: String?,
    val alias: String? = null,
    val type: Type? = null,
    val isMp: Boolean? = null,
    val e2e_id: String? = null,
    val additionalInfo: Any? = null,
    val email: String? = null,
    val reference: String? = null,
    val concept: String? = null,
) {

    @Keep
    data class Bank(
        val bankId: String?,
        val description: String?,
        val isMp: Boolean? = null,
        val icon: String? = null,
        val primaryId: String? = null,
        val supportPix: Boolean? = null,
        val transferMethod: String? = null
    ) {
        /**
         * With primaryId "001" and description "Banco" this gives "001 - Banco"; without primaryId
         * it gives the description alone, or the text "null" when that is also missing.
         */
        fun showBankData(): String = primaryId?.let {
            "$it - $description"
        } ?: description.toString()
    }

    @Keep
    data class Identification(
        val type: Type? = null,
        val number: String? = null,
        val displayNumber: String? = null,
        val mask: Mask? = null
    ) {

        /**
         * Inside Identification, Type resolves to this nested class, not the outer account Type.
         */
        @Keep
        data class Type(
            val id: String?,
            val label: String?,
            val hiddenMask: HiddenMask? = null
        ) {

            @Keep
            data class HiddenMask(
                val value: String,
                val placeholder: String
            )
        }

        @Keep
        data class Mask(
            val value: String,
            val placeholder: String
        )
    }

    @Keep
    data class Type(
        val id: String?,
        val label: String?
    )

    /**
     * True only when number has exactly 18 characters, whatever they are; a null number compares
     * null with 18 and gives false.
     */
    fun isClabe(): Boolean = number?.length == CLABE_LENGTH

    companion object {
        private const val CLABE_LENGTH = 18
    }
}
