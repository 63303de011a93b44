/*
 * Converts a nullable amount DTO and a separate status string into the properties object for the
 * Fuji money amount component. Each field is matched on its own, ignoring case, and falls back to
 * a default. A null DTO therefore still yields a full result, with value "0.0", ARS currency, AR
 * country and no sign.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.utils

import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import java.util.Locale

internal object FujiAmountMapper {

    fun toAmountProperties(
        amountDTO: AndesMoneyAmountDTO?,
        statusString: String?
    ): FujiMoneyAmountProperties {
        // A missing DTO or amount becomes the text "0.0" rather than null.
        val value = amountDTO?.amount?.toString() ?: "0.0"
        val locale = Locale.ROOT

        // Upper-casing with Locale.ROOT lets "usd" match, and it stays correct under locales with
        // special casing rules. Unrecognised codes fall through to ARS.
        val rawCurrency = amountDTO?.currency ?: "ARS"
        val currency = when (rawCurrency.uppercase(locale)) {
            "USD" -> FujiMoneyAmountCurrency.USD
            "CLP" -> FujiMoneyAmountCurrency.CLP
            "COP" -> FujiMoneyAmountCurrency.COP
            "PEN" -> FujiMoneyAmountCurrency.PEN
            "MXN" -> FujiMoneyAmountCurrency.MXN
            "UYU" -> FujiMoneyAmountCurrency.UYU
            "BRL" -> FujiMoneyAmountCurrency.BRL
            "VES" -> FujiMoneyAmountCurrency.VES
            else -> FujiMoneyAmountCurrency.ARS
        }

        // The country is derived from the currency code
        val rawCountry = amountDTO?.currency ?: "ARS"
        // The same currency field is matched again, and anything without a branch becomes AR. So
        // "USD" produces currency USD but country AR.
        val country = when (rawCountry.uppercase(locale)) {
            "BRL" -> FujiAmountCountry.BR
            "COP" -> FujiAmountCountry.CO
            "PEN" -> FujiAmountCountry.PE
            "CLP" -> FujiAmountCountry.CL
            "MXN" -> FujiAmountCountry.MX
            "UYU" -> FujiAmountCountry.UY
            "VES" -> FujiAmountCountry.VE
            else -> FujiAmountCountry.AR
        }

        // A DTO size of 24 becomes "size_24" before lookup, and a missing size is passed as
        // "SIZE_12".
        val sizeRaw = amountDTO?.size?.let { "size_$it" } ?: "SIZE_12"
        val andesSize = AndesMoneyAmountSize.fromString(sizeRaw)
        // Any size outside these six maps to SIZE_16.
        val size = when (andesSize) {
            AndesMoneyAmountSize.SIZE_32 -> FujiAmountSize.SIZE_32
            AndesMoneyAmountSize.SIZE_24 -> FujiAmountSize.SIZE_24
            AndesMoneyAmountSize.SIZE_20 -> FujiAmountSize.SIZE_20
            AndesMoneyAmountSize.SIZE_16 -> FujiAmountSize.SIZE_16
            AndesMoneyAmountSize.SIZE_14 -> FujiAmountSize.SIZE_14
            AndesMoneyAmountSize.SIZE_12 -> FujiAmountSize.SIZE_12
            else -> FujiAmountSize.SIZE_16
        }

        // The sign comes from the DTO's type, and a null or unmatched type gives NONE.
        val sign = when (amountDTO?.type?.lowercase(locale)) {
            "negative" -> FujiAmountSign.NEGATIVE
            "positive" -> FujiAmountSign.POSITIVE
            else -> FujiAmountSign.NONE
        }

        // The status comes from the separate argument, not the DTO, and defaults when null or
        // unmatched.
        val status = when (statusString?.lowercase(locale)) {
            "positive" -> FujiMoneyAmountStatus.POSITIVE
            "negative" -> FujiMoneyAmountStatus.NEGATIVE
            "disabled" -> FujiMoneyAmountStatus.DISABLED
            else -> FujiMoneyAmountStatus.DEFAULT
        }

        return FujiMoneyAmountProperties(
            value = value,
            currency = currency,
            country = country,
            size = size,
            sign = sign,
            status = status
        )
    }
}
