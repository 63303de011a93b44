/*
 * Converts Andes design-system enums into the matching Fuji enums. There is one function for
 * countries and one for currencies, and each is a plain when expression keyed by enum constant.
 * Neither function holds state, so they can be called in any order. Each listed constant maps to
 * the Fuji constant of the same name. Any Andes constant that is not listed falls through to else,
 * so an unlisted country becomes AR and an unlisted currency becomes ARS instead of raising an
 * error.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency

/**
 * Maps AndesCountry to FujiAmountCountry, falling back to AR.
 */
internal fun AndesCountry.toFujiAmountCountry(): FujiAmountCountry = when (this) {
    // AR is listed even though else would also yield AR, so changing or removing the fallback
    // leaves Argentina mapped correctly.
    AndesCountry.AR -> FujiAmountCountry.AR
    AndesCountry.BR -> FujiAmountCountry.BR
    AndesCountry.CL -> FujiAmountCountry.CL
    AndesCountry.CO -> FujiAmountCountry.CO
    AndesCountry.MX -> FujiAmountCountry.MX
    AndesCountry.PE -> FujiAmountCountry.PE
    AndesCountry.UY -> FujiAmountCountry.UY
    AndesCountry.CR -> FujiAmountCountry.CR
    AndesCountry.EC -> FujiAmountCountry.EC
    AndesCountry.PA -> FujiAmountCountry.PA
    AndesCountry.DO -> FujiAmountCountry.DO
    AndesCountry.VE -> FujiAmountCountry.VE
    AndesCountry.BO -> FujiAmountCountry.BO
    AndesCountry.PY -> FujiAmountCountry.PY
    AndesCountry.GT -> FujiAmountCountry.GT
    AndesCountry.HN -> FujiAmountCountry.HN
    AndesCountry.NI -> FujiAmountCountry.NI
    AndesCountry.SV -> FujiAmountCountry.SV
    AndesCountry.PR -> FujiAmountCountry.PR
    // Any Andes country not named above reaches else and is shown as Argentina without error, so a
    // new country needs its own line here.
    AndesCountry.CU -> FujiAmountCountry.CU
    else -> FujiAmountCountry.AR
}

/**
 * Maps AndesMoneyAmountCurrency to FujiMoneyAmountCurrency, falling back to ARS.
 */
internal fun AndesMoneyAmountCurrency.toFujiMoneyAmountCurrency(): FujiMoneyAmountCurrency = when (this) {
    // Latam countries
    AndesMoneyAmountCurrency.ARS -> FujiMoneyAmountCurrency.ARS
    AndesMoneyAmountCurrency.BRL -> FujiMoneyAmountCurrency.BRL
    AndesMoneyAmountCurrency.CLP -> FujiMoneyAmountCurrency.CLP
    // CLF has its own branch next to CLP, so each code keeps its own Fuji constant and is not
    // folded into the country's main currency.
    AndesMoneyAmountCurrency.CLF -> FujiMoneyAmountCurrency.CLF
    AndesMoneyAmountCurrency.COP -> FujiMoneyAmountCurrency.COP
    AndesMoneyAmountCurrency.CRC -> FujiMoneyAmountCurrency.CRC
    AndesMoneyAmountCurrency.CUC -> FujiMoneyAmountCurrency.CUC
    AndesMoneyAmountCurrency.DOP -> FujiMoneyAmountCurrency.DOP
    AndesMoneyAmountCurrency.GTQ -> FujiMoneyAmountCurrency.GTQ
    AndesMoneyAmountCurrency.HNL -> FujiMoneyAmountCurrency.HNL
    AndesMoneyAmountCurrency.MXN -> FujiMoneyAmountCurrency.MXN
    AndesMoneyAmountCurrency.NIO -> FujiMoneyAmountCurrency.NIO
    AndesMoneyAmountCurrency.PAB -> FujiMoneyAmountCurrency.PAB
    AndesMoneyAmountCurrency.PEN -> FujiMoneyAmountCurrency.PEN
    AndesMoneyAmountCurrency.PYG -> FujiMoneyAmountCurrency.PYG
    AndesMoneyAmountCurrency.UYU -> FujiMoneyAmountCurrency.UYU
    AndesMoneyAmountCurrency.VES -> FujiMoneyAmountCurrency.VES
    // VES and VEF each stay mapped to their same-named Fuji value, so either code passes through
    // unchanged.
    AndesMoneyAmountCurrency.VEF -> FujiMoneyAmountCurrency.VEF
    AndesMoneyAmountCurrency.BOB -> FujiMoneyAmountCurrency.BOB
    // Europe
    AndesMoneyAmountCurrency.EUR -> FujiMoneyAmountCurrency.EUR
    AndesMoneyAmountCurrency.GBP -> FujiMoneyAmountCurrency.GBP
    AndesMoneyAmountCurrency.CHF -> FujiMoneyAmountCurrency.CHF
    AndesMoneyAmountCurrency.CZK -> FujiMoneyAmountCurrency.CZK
    AndesMoneyAmountCurrency.DKK -> FujiMoneyAmountCurrency.DKK
    AndesMoneyAmountCurrency.HUF -> FujiMoneyAmountCurrency.HUF
    AndesMoneyAmountCurrency.PLN -> FujiMoneyAmountCurrency.PLN
    AndesMoneyAmountCurrency.SEK -> FujiMoneyAmountCurrency.SEK
    AndesMoneyAmountCurrency.UAH -> FujiMoneyAmountCurrency.UAH
    // Asia
    AndesMoneyAmountCurrency.CNY -> FujiMoneyAmountCurrency.CNY
    // Only these three Asian codes are listed, so any other Asian code in the Andes enum falls to
    // else and is shown as ARS.
    AndesMoneyAmountCurrency.JPY -> FujiMoneyAmountCurrency.JPY
    AndesMoneyAmountCurrency.THB -> FujiMoneyAmountCurrency.THB
    // Middle East
    AndesMoneyAmountCurrency.AED -> FujiMoneyAmountCurrency.AED
    AndesMoneyAmountCurrency.JOD -> FujiMoneyAmountCurrency.JOD
    AndesMoneyAmountCurrency.QAR -> FujiMoneyAmountCurrency.QAR
    AndesMoneyAmountCurrency.TRY -> FujiMoneyAmountCurrency.TRY
    // The region headings are labels only and do not affect matching, since each constant appears
    // in exactly one branch.
    AndesMoneyAmountCurrency.EGP -> FujiMoneyAmountCurrency.EGP
    // Others
    AndesMoneyAmountCurrency.USD -> FujiMoneyAmountCurrency.USD
    else -> FujiMoneyAmountCurrency.ARS
}
