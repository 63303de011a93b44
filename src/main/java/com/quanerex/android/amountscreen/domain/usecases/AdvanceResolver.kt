/*
 * Works out, for the amount typed on the amount screen, which advance message to show and whether
 * to hide the balance, from the advance range that findRange picks for that amount. The branches
 * are tried in order: a range with a base difference value, a range whose behaviour is a
 * conversion, any other range, and no range at all. The outcome, or any exception thrown on the
 * way, comes back as a Result, so callers never see a throw except cancellation.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceBehaviour
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.model.body.findRange
import com.quanerex.android.amountscreen.presentation.section.AdvanceFieldEvent
import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException

class AdvanceResolver {

    /**
     * Each branch that finds a range pairs its advance event with HiddenBalance when hideBalance
     * is set, and with null otherwise.
     */
    fun createAdvanceResult(
        amount: BigDecimal,
        currency: AndesMoneyAmountCurrency,
        country: AndesCountry,
        advanceRanges: List<AdvanceRange>?
    ): Result<AdvanceRangeResult> {
        // A null range list yields a failed result.
        return try {
            // checkNotNull throws IllegalStateException, which the generic catch below turns into
            // Result.failure.
            checkNotNull(advanceRanges) { "Ranges is null" }

            val advanceRange = advanceRanges.findRange(amount)
            val threshold = advanceRange?.baseDifferenceValue
            // The conversion branch is reached only when the range has no base difference value,
            // because the threshold branch is checked first.
            val result = when {
                advanceRange != null && threshold != null -> {
                    // For example, a threshold of 100 and an amount of 80 give 20 and show
                    // AdvanceInfo with 20, while an amount of 100 gives 0 and hides the advance.
                    val difference = threshold - amount
                    // Hide the advance text if the difference is zero or negative.
                    val advanceEvent = if (difference > BigDecimal.ZERO) {
                        AdvanceFieldEvent.AdvanceInfo(
                            advanceRange,
                            currency,
                            country,
                            difference
                        )
                    } else {
                        AdvanceFieldEvent.AdvanceHidden
                    }
                    val balanceEvent = if (advanceRange.hideBalance) AmountFieldEvent.HiddenBalance else null
                    AdvanceRangeResult(advanceEvent, balanceEvent)
                }

                // Conversion amount advance is calculated with an exchange rate.
                advanceRange != null && advanceRange.advanceBehaviour is AdvanceBehaviour.Conversion -> {
                    // The branch condition has already checked this type, so the cast matches it.
                    val conversion = advanceRange.advanceBehaviour as AdvanceBehaviour.Conversion
                    // A conversion range without a rate fails the whole result here rather than
                    // showing partial info. For example, an amount of 10 at a rate of 3.25 gives
                    // 32.50, and CEILING at scale 0 makes it 33, shown in the conversion currency.
                    val exchangeRate = checkNotNull(conversion.exchangeRate) { "Exchange rate is null for conversion behaviour" }
                    // The converted amount is rounded up to a whole number.
                    val amountsDifferenceResult = amount.multiply(exchangeRate).setScale(0, RoundingMode.CEILING)
                    val balanceEvent = if (advanceRange.hideBalance) AmountFieldEvent.HiddenBalance else null
                    AdvanceRangeResult(
                        AdvanceFieldEvent.AdvanceInfo(
                            advanceRange,
                            conversion.currency,
                            country,
                            amountsDifferenceResult
                        ),
                        balanceEvent
                    )
                }

                // The range has neither a threshold nor a conversion, so the advance info carries
                // no amount.
                advanceRange != null -> {
                    val balance = if (advanceRange.hideBalance) AmountFieldEvent.HiddenBalance else null
                    AdvanceRangeResult(
                        AdvanceFieldEvent.AdvanceInfo(advanceRange, currency, country, null),
                        balance
                    )
                }

                else -> AdvanceRangeResult(AdvanceFieldEvent.AdvanceHidden, null)
            }
            Result.success(result)
        } catch (e: CancellationException) {
            // Cancellation is passed on instead of being wrapped, so a cancelled caller is not
            // handed an ordinary failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
