/*
 * Builds the Compose state for an amount input from an AmountField model, then rewrites that state
 * as AmountFieldEvent values arrive. The conversion maps each Andes entry mode, currency and
 * country to its local enum, keeps the Fuji-side currency and country next to it, and groups them
 * into one AmountFieldConfig. Text, messages and the max-limit label are derived from the model in
 * the same pass. updateState works on that result: each call takes the state from the previous
 * call and replaces the typed value, plus whatever messages and flags the event concerns.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountInputMode
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Currency
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.CurrencyFormat
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldConfig
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldLabels
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldMessages
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldState
import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

import java.math.BigDecimal

/**
 * Converts a [AmountField] to its equivalent [AmountFieldState].
 *
 * This function maps all properties from the amount field model
 * to their Compose equivalents, including:
 * - Input mode (fraction/decimals)
 * - Number of decimals
 * - Currencies (Andes and Fuji)
 * - Countries (Andes and Fuji)
 * - Currency format preference
 * - Initial text value (converted from BigDecimal)
 * - Messages (suffix, helper, balance)
 * - Maximum limit and error message
 *
 * **Input Mode Mapping:**
 * - `AndesAmountFieldEntryMode.INT` → `AmountInputMode.FROM_FRACTION`
 * - `AndesAmountFieldEntryMode.DECIMAL` → `AmountInputMode.FROM_DECIMALS`
 *
 * **Value Handling:**
 * The initial BigDecimal value is converted to String for the Compose state.
 * If the value equals BigDecimal.ZERO, an empty string is used.
 *
 * @receiver The amount field model to convert
 * @return The equivalent Compose amount field state
 */
fun AmountField.toAmountFieldState(): AmountFieldState {

    // This when has no else, so it must cover every entry mode the compiler knows of; a new entry
    // mode added to the Andes type makes this line fail to compile instead of silently picking a
    // default.
    val amountFieldMode = when (input.entryMode) {
        AndesAmountFieldEntryMode.INT -> AmountInputMode.FROM_FRACTION
        AndesAmountFieldEntryMode.DECIMAL -> AmountInputMode.FROM_DECIMALS
    }

    // The decimal count is passed through unchanged; no clamping or validation happens here.
    val decimals = input.numberOfDecimals

    // Any currency missing from this list, including ones added to the Andes enum later, falls
    // into the else branch and becomes Currency.ARS, so the field shows pesos without any error.
    val currency = when(input.currency){
        AndesMoneyAmountCurrency.ARS -> Currency.ARS
        AndesMoneyAmountCurrency.BRL -> Currency.BRL
        AndesMoneyAmountCurrency.CLP -> Currency.CLP
        AndesMoneyAmountCurrency.CLF -> Currency.CLF
        AndesMoneyAmountCurrency.COP -> Currency.COP
        AndesMoneyAmountCurrency.CRC -> Currency.CRC
        AndesMoneyAmountCurrency.CUC -> Currency.CUC
        AndesMoneyAmountCurrency.DOP -> Currency.DOP
        AndesMoneyAmountCurrency.GTQ -> Currency.GTQ
        AndesMoneyAmountCurrency.HNL -> Currency.HNL
        AndesMoneyAmountCurrency.MXN -> Currency.MXN
        AndesMoneyAmountCurrency.NIO -> Currency.NIO
        AndesMoneyAmountCurrency.PAB -> Currency.PAB
        AndesMoneyAmountCurrency.PEN -> Currency.PEN
        AndesMoneyAmountCurrency.PYG -> Currency.PYG
        AndesMoneyAmountCurrency.UYU -> Currency.UYU
        AndesMoneyAmountCurrency.VES -> Currency.VES
        AndesMoneyAmountCurrency.VEF -> Currency.VEF
        AndesMoneyAmountCurrency.BOB -> Currency.BOB
        AndesMoneyAmountCurrency.EUR -> Currency.EUR
        AndesMoneyAmountCurrency.GBP -> Currency.GBP
        AndesMoneyAmountCurrency.CHF -> Currency.CHF
        AndesMoneyAmountCurrency.CZK -> Currency.CZK
        AndesMoneyAmountCurrency.DKK -> Currency.DKK
        AndesMoneyAmountCurrency.HUF -> Currency.HUF
        AndesMoneyAmountCurrency.PLN -> Currency.PLN
        AndesMoneyAmountCurrency.SEK -> Currency.SEK
        AndesMoneyAmountCurrency.UAH -> Currency.UAH
        AndesMoneyAmountCurrency.CNY -> Currency.CNY
        AndesMoneyAmountCurrency.JPY -> Currency.JPY
        AndesMoneyAmountCurrency.THB -> Currency.THB
        AndesMoneyAmountCurrency.AED -> Currency.AED
        AndesMoneyAmountCurrency.JOD -> Currency.JOD
        AndesMoneyAmountCurrency.QAR -> Currency.QAR
        AndesMoneyAmountCurrency.TRY -> Currency.TRY
        AndesMoneyAmountCurrency.EGP -> Currency.EGP
        AndesMoneyAmountCurrency.USD -> Currency.USD
        else -> Currency.ARS
    }

    // The Fuji currency comes from the same input through its own extension function, not from the
    // when above, so for an unlisted currency the Fuji value need not match the ARS fallback.
    val currencyFuji = input.currency.toFujiMoneyAmountCurrency()

    // Unlike the currency mapping, this when has no else branch, so it must stay exhaustive and a
    // country added to AndesCountry breaks compilation here until a matching Country case is
    // added.
    val country = when(input.country){
        AndesCountry.AR -> Country.AR
        AndesCountry.BR -> Country.BR
        AndesCountry.CL -> Country.CL
        AndesCountry.CO -> Country.CO
        AndesCountry.MX -> Country.MX
        AndesCountry.PE -> Country.PE
        AndesCountry.UY -> Country.UY
        AndesCountry.CR -> Country.CR
        AndesCountry.EC -> Country.EC
        AndesCountry.PA -> Country.PA
        AndesCountry.DO -> Country.DO
        AndesCountry.VE -> Country.VE
        AndesCountry.BO -> Country.BO
        AndesCountry.PY -> Country.PY
        AndesCountry.GT -> Country.GT
        AndesCountry.HN -> Country.HN
        AndesCountry.NI -> Country.NI
        AndesCountry.SV -> Country.SV
        AndesCountry.PR -> Country.PR
        AndesCountry.CU -> Country.CU
        AndesCountry.QA -> Country.QA
        AndesCountry.GB -> Country.GB
        AndesCountry.PL -> Country.PL
        AndesCountry.AU -> Country.AU
        AndesCountry.TH -> Country.TH
        AndesCountry.CA -> Country.CA
        AndesCountry.CZ -> Country.CZ
        AndesCountry.JP -> Country.JP
        AndesCountry.GD -> Country.GD
        AndesCountry.AE -> Country.AE
        AndesCountry.NZ -> Country.NZ
        AndesCountry.SE -> Country.SE
        AndesCountry.JO -> Country.JO
        AndesCountry.EG -> Country.EG
        AndesCountry.DK -> Country.DK
        AndesCountry.CH -> Country.CH
        AndesCountry.HU -> Country.HU
        AndesCountry.UA -> Country.UA
        AndesCountry.CN -> Country.CN
        AndesCountry.TR -> Country.TR
        AndesCountry.MA -> Country.MA
        AndesCountry.AW -> Country.AW
        AndesCountry.BG -> Country.BG
        AndesCountry.PF -> Country.PF
        AndesCountry.VN -> Country.VN
        AndesCountry.KR -> Country.KR
        AndesCountry.JM -> Country.JM
        AndesCountry.KH -> Country.KH
        AndesCountry.SG -> Country.SG
        AndesCountry.ID -> Country.ID
        AndesCountry.NO -> Country.NO
        AndesCountry.AL -> Country.AL
        AndesCountry.MY -> Country.MY
        AndesCountry.BZ -> Country.BZ
        AndesCountry.IL -> Country.IL
        AndesCountry.RO -> Country.RO
        AndesCountry.TZ -> Country.TZ
        AndesCountry.MG -> Country.MG
        AndesCountry.BS -> Country.BS
        AndesCountry.NP -> Country.NP
        AndesCountry.GW -> Country.GW
        AndesCountry.SL -> Country.SL
        AndesCountry.UZ -> Country.UZ
        AndesCountry.ZM -> Country.ZM
        AndesCountry.GA -> Country.GA
        AndesCountry.SN -> Country.SN
        AndesCountry.GM -> Country.GM
        AndesCountry.FK -> Country.FK
        AndesCountry.ZW -> Country.ZW
        AndesCountry.MO -> Country.MO
        AndesCountry.BD -> Country.BD
        AndesCountry.LR -> Country.LR
        AndesCountry.KW -> Country.KW
        AndesCountry.WS -> Country.WS
        AndesCountry.GH -> Country.GH
        AndesCountry.MD -> Country.MD
        AndesCountry.TN -> Country.TN
        AndesCountry.RS -> Country.RS
        AndesCountry.PG -> Country.PG
        AndesCountry.GY -> Country.GY
        AndesCountry.BW -> Country.BW
        AndesCountry.CW -> Country.CW
        AndesCountry.TG -> Country.TG
        AndesCountry.TW -> Country.TW
        AndesCountry.AO -> Country.AO
        AndesCountry.SC -> Country.SC
        AndesCountry.MV -> Country.MV
        AndesCountry.SR -> Country.SR
        AndesCountry.BN -> Country.BN
        AndesCountry.IS -> Country.IS
        AndesCountry.BI -> Country.BI
        AndesCountry.BY -> Country.BY
        AndesCountry.TT -> Country.TT
        AndesCountry.RW -> Country.RW
        AndesCountry.NA -> Country.NA
        AndesCountry.AZ -> Country.AZ
        AndesCountry.CM -> Country.CM
        AndesCountry.IM -> Country.IM
        AndesCountry.OM -> Country.OM
        AndesCountry.JE -> Country.JE
        AndesCountry.LK -> Country.LK
        AndesCountry.CG -> Country.CG
        AndesCountry.LB -> Country.LB
        AndesCountry.PK -> Country.PK
        AndesCountry.IN -> Country.IN
        AndesCountry.ET -> Country.ET
        AndesCountry.KE -> Country.KE
        AndesCountry.BJ -> Country.BJ
        AndesCountry.KY -> Country.KY
        AndesCountry.IQ -> Country.IQ
        AndesCountry.MK -> Country.MK
        AndesCountry.CD -> Country.CD
        AndesCountry.CI -> Country.CI
        AndesCountry.GE -> Country.GE
        AndesCountry.BH -> Country.BH
        AndesCountry.LA -> Country.LA
        AndesCountry.BT -> Country.BT
        AndesCountry.PH -> Country.PH
        AndesCountry.MM -> Country.MM
        AndesCountry.NG -> Country.NG
        AndesCountry.GN -> Country.GN
        AndesCountry.DZ -> Country.DZ
        AndesCountry.MZ -> Country.MZ
        AndesCountry.SX -> Country.SX
        AndesCountry.SA -> Country.SA
        AndesCountry.HK -> Country.HK
        AndesCountry.GG -> Country.GG
        AndesCountry.BB -> Country.BB
        AndesCountry.MU -> Country.MU
        AndesCountry.BM -> Country.BM
        AndesCountry.KZ -> Country.KZ
        AndesCountry.AM -> Country.AM
        AndesCountry.LT -> Country.LT
        AndesCountry.UG -> Country.UG
        AndesCountry.BA -> Country.BA
        AndesCountry.IR -> Country.IR
        AndesCountry.KG -> Country.KG
        AndesCountry.MN -> Country.MN
        AndesCountry.GI -> Country.GI
        AndesCountry.FJ -> Country.FJ
        AndesCountry.HT -> Country.HT
        AndesCountry.CV -> Country.CV
        AndesCountry.ZA -> Country.ZA
    }

    // As with currency, the Fuji country is converted independently from the same input value and
    // both are stored side by side in the config.
    val countryFuji = input.country.toFujiAmountCountry()

    // The boolean flag becomes the format enum: true shows the ISO code, false the currency symbol
    // style.
    val showCurrencyIso = if (input.showCurrencyIso)
        CurrencyFormat.ISO
    else CurrencyFormat.CURRENCY

    // Collects the mapped entry mode, decimals, both currencies, both countries and the format in
    // one immutable config, which updateState later carries over through copy without changing it.
    val inputConfiguration = AmountFieldConfig(
        inputMode = amountFieldMode,
        decimals = decimals,
        currency = currency,
        currencyFuji = currencyFuji,
        country = country,
        countryFuji = countryFuji,
        currencyFormat = showCurrencyIso
    )

    // Kotlin == on BigDecimal calls equals, which compares scale as well as value, so only a zero
    // with scale 0 gives an empty field; for example BigDecimal("0.00") fails the check and the
    // field starts with the text "0.00".
    val textValue =
        if (initialValue == BigDecimal.ZERO) "" else initialValue.toString()

    // The text block is nullable; when it is null, suffix, helper text and balance all start as
    // null.
    val messages = AmountFieldMessages(
        suffix = text?.suffix,
        helperText = text?.helperText,
        balance = text?.balance
    )

    // The limit amount is stored as text via toString, so a value of 12500.50 becomes the label
    // "12500.50" with its scale kept.
    val labels = AmountFieldLabels(
        messageError = maxLimit.errorMessage,
        limitAmount = maxLimit.amount.toString()
    )

    // A fresh state always starts disabled, without an error and with mainBalance set; none of the
    // event branches below change mainBalance.
    return AmountFieldState(
        configuration = inputConfiguration,
        value = textValue,
        messages = messages,
        enable = false,
        error = false,
        labels = labels,
        mainBalance = true
    )
}

/**
 * Applies this event to [currentState], setting the typed [value] and updating
 * the helper text, balance and flags the event affects.
 */
fun AmountFieldEvent.updateState(
    value: String,
    currentState: AmountFieldState,
    initialValue: AmountField?
): AmountFieldState {
    // A when without a subject lets the message-carrying events be matched by type with is, while
    // ResetBalance and HiddenBalance are compared by ==. Every branch writes the new value, so the
    // typed text is never lost, and every matched branch sets enable to false.
    return when {
        // An error replaces the helper text with the event's message, hides the balance and raises
        // the error flag. For example, a previous state showing a balance becomes one showing only
        // that error message, with error set to true.
        this is AmountFieldEvent.ErrorMessage -> {
            currentState.copy(
                value = value,
                messages = currentState.messages.copy(
                    helperText = this.message,
                    balance = null
                ),
                error = true,
                enable = false
            )
        }
        // Same message handling as the error branch, but with error cleared, so a helper message
        // also removes any earlier error flag.
        this is AmountFieldEvent.HelperMessage -> {
            currentState.copy(
                value = value,
                messages = currentState.messages.copy(
                    helperText = this.message,
                    balance = null
                ),
                error = false,
                enable = false
            )
        }
        // The balance event puts its message into helperText rather than balance and clears
        // balance, so the result matches the HelperMessage branch.
        this is AmountFieldEvent.BalanceChanged -> {
            currentState.copy(
                value = value,
                messages = currentState.messages.copy(
                    helperText = this.message,
                    balance = null
                ),
                error = false,
                enable = false
            )
        }
        // The balance is restored from the model's original text, not from currentState. When
        // initialValue or its text is null the balance stays null, and the helper text is cleared
        // either way.
        this == AmountFieldEvent.ResetBalance -> {
            val newBalance = initialValue?.text?.balance
            currentState.copy(
                value = value,
                messages = currentState.messages.copy(
                    helperText = null,
                    balance = newBalance
                ),
                error = false,
                enable = false
            )
        }
        // Hides both the helper text and the balance while clearing the error flag, leaving the
        // field with no message under it.
        this == AmountFieldEvent.HiddenBalance -> {
            currentState.copy(
                value = value,
                messages = currentState.messages.copy(
                    helperText = null,
                    balance = null
                ),
                error = false,
                enable = false
            )
        }
        else -> currentState.copy(value = value)
    }
}
