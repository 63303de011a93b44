/*
 * Maps each PayerPaymentMethodKey to a stored string in a file-backed map, and reads an entry back
 * as an integer index, with -1 when the key has no entry.
 */
package com.mercadopago.android.px.internal.datasource

import com.mercadopago.android.px.internal.core.FileStorage
import com.mercadopago.android.px.internal.repository.PayerCostSelectionRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import java.io.File

class SelectedPayerCostsStore(private val fileManager: FileStorage) : OneTapItemDataSource2(fileManager), PayerCostSelectionRepository {

    override val file: File = fileManager.resolveFile(PREF_SELECTED_PAYER_COSTS)

    /**
     * Values are read back as String, which is why getSelectedIndex has to parse them itself.
     */
    override fun readMap() = fileManager.readMap(file, PayerPaymentMethodKey::class.java, String::class.java)

    fun getSelectedIndex(key: PayerPaymentMethodKey): Int {
        // A missing key yields -1. A stored string that is not an integer makes toInt throw
        // NumberFormatException, and a getValue result that is not a Map fails the cast.
        val raw = (getValue() as Map<*, *>)[key] as String?
        return if (raw == null) -1 else raw.toInt()
    }

    companion object {
        private const val PREF_SELECTED_PAYER_COSTS = "PREF_SELECTED_PAYER_COSTS"
    }
}
