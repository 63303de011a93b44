/*
 * Lowercases a bank name, removes every "banco" substring and trims; for example, "Banco Estado"
 * becomes "estado".
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import java.util.Locale

class BankNameNormalizer {
    @JvmField
    var value: Int = 0

    companion object {
        fun normalizeBankName(bankName: String): String =
            bankName.lowercase(Locale.getDefault())
                .replace("banco", "")
                .trim()
    }
}
