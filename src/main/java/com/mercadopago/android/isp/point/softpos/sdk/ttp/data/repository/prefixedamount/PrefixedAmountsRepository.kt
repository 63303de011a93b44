/*
 * Keeps three prefixed amounts in preferences and refreshes them from the keeper configuration
 * source. Amounts are stored as the raw bits of a double in a long: savePrefixedAmount writes that
 * encoding and getPrefixedAmount decodes it, so both must match.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefixedamount

import com.quanerex.android.mpoc.data.datasource.keeper.KeeperConfigurationDataSource
import com.quanerex.android.mpoc.data.dto.request.keeper.KeeperRequestDto
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount.PrefixedAmountsConfiguration
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.selling.network.data.model.Success
import java.math.BigDecimal

private val DEFAULT_AMOUNT: BigDecimal = BigDecimal.ZERO

class PrefixedAmountsRepository(
    private val dataSource: KeeperConfigurationDataSource,
    private val preferencesDataSource: AdviceDataSourceFactory,
) {

    fun getPrefixedAmount(key: String): BigDecimal {
        try {
            // Long.MIN_VALUE marks a missing key; it equals the bits of -0.0, so a stored -0.0
            // also reads as the zero default, which has the same value.
            val amount = (preferencesDataSource as PreferencesDataSourceImpl).getLong(key, Long.MIN_VALUE)
            return if (amount != Long.MIN_VALUE) {
                // BigDecimal.valueOf goes through Double.toString, so a saved 0.1 reads back as
                // 0.1, not its long binary expansion.
                BigDecimal.valueOf(Double.fromBits(amount))
            } else {
                 DEFAULT_AMOUNT
            }
        }
        catch (castErr: ClassCastException){
            // Older versions stored the amount as an int; migrate it to the long format
            val intAmount = (preferencesDataSource as PreferencesDataSourceImpl).getInt(key, -1)
            // Reached when the key could not be read as a long; -1 marks a missing int, and for
            // example a stored 500 is rewritten as double bits so later reads take the long path.
            return if (intAmount != -1) {
                val integerAmount = BigDecimal.valueOf(intAmount.toLong())
                savePrefixedAmount(key, integerAmount)
                integerAmount
            }else{
                 DEFAULT_AMOUNT
            }
        }
    }

    suspend fun getPrefixedAmounts() {
        // True when any amount is zero or absent; passed as the first argument to
        // getConfiguration.
        val isAnyPrefixedAmountZero = getPrefixedAmount("MPOS_TTP_PREFIXED_AMOUNTS_MINIMUM").signum() == 0 ||
            getPrefixedAmount("MPOS_TTP_PREFIXED_AMOUNTS_MEDIUM").signum() == 0 ||
            getPrefixedAmount("MPOS_TTP_PREFIXED_AMOUNTS_MAXIMUM").signum() == 0
        val request = KeeperRequestDto("MPOS_TTP_PREFIXED_AMOUNTS")
        val prefixedAmounts = dataSource.getConfiguration(isAnyPrefixedAmountZero, request, PrefixedAmountsConfiguration::class.java)
        // Non-Success results and null data leave stored amounts untouched; null fields are saved
        // as zero, which sets the flag on the next call.
        if (prefixedAmounts is Success) {
            val keeperModel = prefixedAmounts.data
            keeperModel?.let {
                val minAmount =
                    keeperModel.configuration?.prefixedAmounts?.minimum
                        ?: DEFAULT_AMOUNT
                savePrefixedAmount("MPOS_TTP_PREFIXED_AMOUNTS_MINIMUM", minAmount)
                val medAmount =
                    keeperModel.configuration?.prefixedAmounts?.medium
                        ?: DEFAULT_AMOUNT
                savePrefixedAmount("MPOS_TTP_PREFIXED_AMOUNTS_MEDIUM", medAmount)
                val maxAmount =
                    keeperModel.configuration?.prefixedAmounts?.maximum
                        ?: DEFAULT_AMOUNT
                savePrefixedAmount("MPOS_TTP_PREFIXED_AMOUNTS_MAXIMUM", maxAmount)
            }
        }
    }

    fun savePrefixedAmount(key: String, amount: BigDecimal) {
        val value = amount.toDouble()
        val bits = java.lang.Double.doubleToLongBits(value)
        (preferencesDataSource as PreferencesDataSourceImpl).putLong(bits, key)
    }
}
