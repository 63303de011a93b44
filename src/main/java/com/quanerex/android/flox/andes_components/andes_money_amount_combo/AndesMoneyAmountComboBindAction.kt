/*
 * Applies brick data to an AndesMoneyAmountCombo view that shows a current amount, a previous
 * amount and a discount. Whenever data is non-null, both amounts are set, falling back to 0.0 when
 * their value object is missing. Decimals styling, discount, currency, country and size change the
 * view only when present and resolvable. Currency, country and size strings are matched against
 * enum constant names after uppercasing.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_combo

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountCombo
import com.quanerex.android.andesui.moneyamount.combosize.AndesMoneyAmountComboSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

internal class AndesMoneyAmountComboBindAction(
    private val combo: AndesMoneyAmountCombo,
    private val builder: AndesMoneyAmountComboViewBuilder,
) : (AndesMoneyAmountComboBrickData?) -> Unit {

    override fun invoke(data: AndesMoneyAmountComboBrickData?) {
        // Null data leaves the combo exactly as it was.
        data?.let { bricks ->
            combo.setAmount(
                bricks.currentValue?.let {
                    it.amountToDouble()
                } ?: 0.0
            )

            // Style parsing is delegated to the builder, and a null result keeps the view's
            // current style.
            bricks.currentValue?.centsType?.let { centsType ->
                builder.parseDecimalsStyle(centsType)?.let {
                    combo.setAmountDecimalsStyle(it)
                }
            }

            bricks.currentValue?.showDecimals?.let {
                combo.setAmountShowZerosDecimal(it)
            }
            
            // Unlike the optional fields below, an absent previous value replaces any earlier
            // previous amount with 0.0.
            combo.setPreviousAmount(
                bricks.previousValue?.let {
                    it.amountToDouble()
                } ?: 0.0
            )

            bricks.previousValue?.centsType?.let { centsType ->
                builder.parseDecimalsStyle(centsType)?.let {
                    combo.setPreviousAmountDecimalsStyle(it)
                }
            }

            bricks.previousValue?.showDecimals?.let {
                combo.setPreviousAmountShowZerosDecimal(it)
            }

            // Nothing is set when the discount or its value is missing.
            bricks.discount?.value?.let {
                combo.setDiscount(it.toInt())
            }

            bricks.currency?.let { currency ->
                runCatching { AndesMoneyAmountCurrency.valueOf(currency.uppercase()) }.getOrNull()?.let {
                    combo.currency = it
                }
            }

            bricks.country?.let { country ->
                runCatching { AndesCountry.valueOf(country.uppercase()) }.getOrNull()?.let {
                    combo.country = it
                }
            }
            // Size goes through setSize rather than a property, after the same uppercase name
            // match.
            bricks.size?.let {
                runCatching { AndesMoneyAmountComboSize.valueOf(it.uppercase()) }.getOrNull()
                    ?.let { itSize ->
                        combo.setSize(itSize)
                    }
            }
        }
    }
}
