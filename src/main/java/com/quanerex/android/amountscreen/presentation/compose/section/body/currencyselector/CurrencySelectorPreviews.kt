/*
 * Builds sample currency selector states and wraps them in composable lambdas that render the
 * selector with those states. Each content lambda builds a `CurrencySelectorState` with two or
 * three `CurrencySelectorOption` entries and passes it to `AmountScreenCurrencySelector` as its
 * initial state. Each dispatcher variant runs the matching content lambda inside
 * `FujiEventDispatcherProvider`, so events the selector raises reach a `PreviewEventHandler` that
 * ignores them. Every option uses decimal entry with 2 initial decimals, min and max limits both
 * equal to `BigDecimal.ONE`, and a zero increment. Only the two-option set gives flag thumbnail
 * sources.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.model.body.amountfield.AmountFieldLimit
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelectorOption
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.state.currencyselector.CurrencySelectorState
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProvider
import java.math.BigDecimal

/**
 * The lambdas are held as `val`s, so each one is created once when the object initializes. The
 * dispatcher lambdas read the content `val`s only when they run, so the declaration order does not
 * affect their bodies.
 */
internal object CurrencySelectorPreviews {

    /**
     * The state is built inside the composable body, so a new instance is made each time this
     * lambda recomposes. `selectedOptionIndex = 0` starts on the ARS/AR option. The USD option
     * uses country MX, and each option carries its own limit reason text.
     */
    val TwoOptionsPreviewContent: @Composable () -> Unit = {
        val initialState = CurrencySelectorState(
            options = listOf(
                CurrencySelectorOption(
                    field = AmountField(
                        input = AmountFieldInput(
                            entryMode = AndesAmountFieldEntryMode.DECIMAL,
                            initialValueDecimals = 2,
                            currency = AndesMoneyAmountCurrency.ARS,
                            country = AndesCountry.AR
                        ),
                        maxLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "_Max limit"
                        ),
                        minLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "_Min limit"
                        ),
                        increment = BigDecimal.ZERO
                    ),
                    flagThumbnailSource = Thumbnail.Source.Odr("ams_flag_ars")
                ),
                CurrencySelectorOption(
                    field = AmountField(
                        input = AmountFieldInput(
                            entryMode = AndesAmountFieldEntryMode.DECIMAL,
                            initialValueDecimals = 2,
                            currency = AndesMoneyAmountCurrency.USD,
                            country = AndesCountry.MX
                        ),
                        maxLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Max_limit"
                        ),
                        minLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Min-limit"
                        ),
                        increment = BigDecimal.ZERO
                    ),
                    flagThumbnailSource = Thumbnail.Source.Odr("ams_flag_usd")
                )
            ),
            selectedOptionIndex = 0
        )

        AmountScreenCurrencySelector(initialCurrencyState = initialState)
    }

    /**
     * The handler implements `(Any?) -> Any`, and the cast to `(AmountScreenEvent) -> Unit` is
     * unchecked because generic function types are erased. It still works at runtime because both
     * types share the same function interface. Kind 0 casts its argument to `AmountScreenEvent`
     * and returns `Unit`, which matches the expected return type. `remember` keeps one handler
     * instance across recompositions.
     */
    @Suppress("UNCHECKED_CAST")
    val TwoOptionsPreviewWithDispatcher: @Composable () -> Unit = {
        FujiEventDispatcherProvider(
            eventDispatcher = remember { PreviewEventHandler(0) } as (AmountScreenEvent) -> Unit,
            content = TwoOptionsPreviewContent
        )
    }

    /**
     * No option here passes `flagThumbnailSource`, so each one takes the constructor's default.
     * `selectedOptionIndex = 1` selects the second entry (USD/MX) rather than the first. A value
     * outside 0..2 would not match any of the three options.
     */
    val ThreeOptionsPreviewContent: @Composable () -> Unit = {
        val initialState = CurrencySelectorState(
            options = listOf(
                CurrencySelectorOption(
                    field = AmountField(
                        input = AmountFieldInput(
                            entryMode = AndesAmountFieldEntryMode.DECIMAL,
                            initialValueDecimals = 2,
                            currency = AndesMoneyAmountCurrency.ARS,
                            country = AndesCountry.AR
                        ),
                        maxLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "limit"
                        ),
                        minLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Min"
                        ),
                        increment = BigDecimal.ZERO
                    )
                ),
                CurrencySelectorOption(
                    field = AmountField(
                        input = AmountFieldInput(
                            entryMode = AndesAmountFieldEntryMode.DECIMAL,
                            initialValueDecimals = 2,
                            currency = AndesMoneyAmountCurrency.USD,
                            country = AndesCountry.MX
                        ),
                        maxLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Max limit"
                        ),
                        minLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Min limit"
                        ),
                        increment = BigDecimal.ZERO
                    )
                ),
                CurrencySelectorOption(
                    field = AmountField(
                        input = AmountFieldInput(
                            entryMode = AndesAmountFieldEntryMode.DECIMAL,
                            initialValueDecimals = 2,
                            currency = AndesMoneyAmountCurrency.BRL,
                            country = AndesCountry.BR
                        ),
                        maxLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Max limit"
                        ),
                        minLimit = AmountFieldLimit(
                            amount = BigDecimal.ONE,
                            reason = "Min limit"
                        ),
                        increment = BigDecimal.ZERO
                    )
                )
            ),
            selectedOptionIndex = 1
        )

        AmountScreenCurrencySelector(initialCurrencyState = initialState)
    }

    /**
     * Kind 1 behaves exactly like kind 0: it checks that the event is an `AmountScreenEvent` and
     * returns `Unit`. This wrapper therefore differs from the two-option one only in the content
     * it shows.
     */
    @Suppress("UNCHECKED_CAST")
    val ThreeOptionsPreviewWithDispatcher: @Composable () -> Unit = {
        FujiEventDispatcherProvider(
            eventDispatcher = remember { PreviewEventHandler(1) } as (AmountScreenEvent) -> Unit,
            content = ThreeOptionsPreviewContent
        )
    }
}
