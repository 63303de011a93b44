package com.quanerex.android.amountscreen.integration.model.body.advance

import android.os.Parcelable
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * How an advance range computes the amount it shows (read by type, see
 * AdvanceBehaviourTypeDeserializer).
 */
sealed class AdvanceBehaviour : Parcelable {

    /**
     * The typed amount converted with [exchangeRate] and shown in [currency].
     */
    @Parcelize
    data class Conversion(
        val exchangeRate: BigDecimal? = null,
        val currency: AndesMoneyAmountCurrency
    ) : AdvanceBehaviour()

    /**
     * The type name, sent in the tracking data of the range.
     */
    fun getTrackingData(): Map<String, Any> = when (this) {
        is Conversion -> buildMap {
            put("type", "CONVERSION")
            exchangeRate?.let { put("exchange_rate", it) }
            put("currency", currency.name)
        }
    }
}
