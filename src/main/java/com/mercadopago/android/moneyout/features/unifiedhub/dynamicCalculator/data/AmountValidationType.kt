/*
 * Gson maps JSON names to each amount check; every predicate takes the limit first, then the
 * amount.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

import com.google.gson.annotations.SerializedName

enum class AmountValidationType(val isValid: (Double, Double) -> Boolean) {
    @SerializedName("max_amount") MAX_AMOUNT({ limit, amount -> amount <= limit }),
    @SerializedName("min_amount") MIN_AMOUNT({ limit, amount -> amount >= limit }),
    /**
     * Inclusive upper bound, the same as MAX_AMOUNT: a limit of 100 accepts 100 and rejects
     * 100.01.
     */
    @SerializedName("cap_available") CAP_AVAILABLE({ limit, amount -> amount <= limit });
}
