/*
 * Copies brick data onto an AndesMoneyAmount view each time invoke runs with non-null data, and
 * null data leaves the view untouched. The amount is always overwritten. Every other field is
 * applied only when the data carries it, so absent fields keep whatever the view already shows.
 * Strings for currency, country, type, size and decimals style are resolved through the library's
 * fromString inside runCatching, so a value that throws is dropped instead of propagating. The
 * activity is used only as the context for color parsing.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType

/**
 * Implemented as a function type, so a caller can invoke an instance directly with the brick data
 * of each update.
 */
internal class AndesMoneyAmountBindAction(
    private val amount: AndesMoneyAmount,
    private val builder: AndesMoneyAmountBrickViewBuilder,
    private val activity: AppCompatActivity
) : (AndesMoneyAmountBrickData?) -> Unit {

    override fun invoke(data: AndesMoneyAmountBrickData?) {
        data?.let { moneyAmountBrickData ->
            amount.amount = moneyAmountBrickData.value?.let { value ->
                val integerPart = value.fraction ?: "0"
                val decimalPart = value.cents ?: "0"
                "$integerPart.$decimalPart".toDoubleOrNull() ?: 0.0
            } ?: 0.0

            // If fromString throws, runCatching turns it into null and the view keeps its current
            // currency. Country, type, size and decimals style follow the same pattern.
            moneyAmountBrickData.currency?.let { currency ->
                runCatching { AndesMoneyAmountCurrency.fromString(currency) }.getOrNull()?.let {
                    amount.currency = it
                }
            }

            moneyAmountBrickData.country?.let { country ->
                runCatching { AndesCountry.fromString(country) }.getOrNull()?.let {
                    amount.country = it
                }
            }

            moneyAmountBrickData.type?.let { type ->
                runCatching { AndesMoneyAmountType.fromString(type) }.getOrNull()?.let {
                    amount.type = it
                }
            }

            moneyAmountBrickData.size?.let { size ->
                runCatching { AndesMoneyAmountSize.fromString(size) }.getOrNull()?.let {
                    amount.size = it
                }
            }

            // The brick's centsType string feeds the view's decimalsStyle property.
            moneyAmountBrickData.centsType?.let { centsType ->
                runCatching { AndesMoneyAmountDecimalsStyle.fromString(centsType) }.getOrNull()?.let {
                    amount.decimalsStyle = it
                }
            }

            // Boolean flags are copied only when the data sets them, so a null flag never resets a
            // value applied by an earlier bind.
            moneyAmountBrickData.breakingSpace?.let { breakingSpace ->
                amount.breakingSpace = breakingSpace
            }

            moneyAmountBrickData.showIsoCurrency?.let { showIso ->
                amount.showIsoCurrency = showIso
            }

            moneyAmountBrickData.showZerosDecimal?.let { showZerosDecimal ->
                amount.showZerosDecimal = showZerosDecimal
            }

            moneyAmountBrickData.showIcon?.let { showIcon ->
                amount.showIcon = showIcon
            }

            moneyAmountBrickData.showCurrencySymbol?.let { showSymbol ->
                amount.showCurrencySymbol = showSymbol
            }

            moneyAmountBrickData.isSemibold?.let { isSemibold ->
                amount.isSemiBold = isSemibold
            }

            // If parseColor returns null nothing changes, and any exception from setTextColor is
            // swallowed, leaving the previous text color.
            moneyAmountBrickData.color?.let { color ->
                FloxUtils.parseColor(activity, color)
                    ?.let { colorValue ->
                        runCatching {
                            amount.setTextColor(colorValue.toInt())
                        }
                    }
            }

            // Any exception from setSuffix is swallowed, leaving the previous suffix. The view takes
            // the suffix text only; its accessibility text is not passed on.
            moneyAmountBrickData.suffix?.let {
                runCatching {
                    amount.setSuffix(it.text)
                }
            }
        }
    }
}
