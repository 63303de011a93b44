/*
 * Converts raw strings into the design library's country and money-amount enum types. Each parser
 * calls that type's a function. If a throws IllegalArgumentException, the exception is passed to
 * N4.c and a fixed default is returned. Other exception types are not caught here.
 */
package com.quanerex.android.instore_ui_components.core.utils

import com.google.android.gms.internal.mlkit_vision_common.N4
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType

object AndesValueParser {

    @JvmStatic
    fun parseCountry(valueCountry: String): AndesCountry {
        // AR is returned when AndesCountry.a rejects the input with IllegalArgumentException.
        var country = AndesCountry.AR
        return try {
            AndesCountry.a(valueCountry)
        } catch (exception: IllegalArgumentException) {
            N4.c(exception)
            country
        }
    }

    @JvmStatic
    fun parseCurrency(valueCurrency: String): AndesMoneyAmountCurrency {
        // ARS is returned when AndesMoneyAmountCurrency.a rejects the input with
        // IllegalArgumentException.
        var moneyAmountCurrency = AndesMoneyAmountCurrency.ARS
        return try {
            AndesMoneyAmountCurrency.a(valueCurrency)
        } catch (exception: IllegalArgumentException) {
            N4.c(exception)
            moneyAmountCurrency
        }
    }

    @JvmStatic
    fun parseDecimalsStyle(valueDecimalStyle: String): AndesMoneyAmountDecimalsStyle {
        // NONE is returned when AndesMoneyAmountDecimalsStyle.a rejects the input with
        // IllegalArgumentException.
        var amountDecimalsStyle = AndesMoneyAmountDecimalsStyle.NONE
        return try {
            AndesMoneyAmountDecimalsStyle.a(valueDecimalStyle)
        } catch (exception: IllegalArgumentException) {
            N4.c(exception)
            amountDecimalsStyle
        }
    }

    @JvmStatic
    fun parseSize(valueAmount: String): AndesMoneyAmountSize {
        // SIZE_12 is returned when AndesMoneyAmountSize.a rejects the input with
        // IllegalArgumentException.
        var amountSize = AndesMoneyAmountSize.SIZE_12
        return try {
            AndesMoneyAmountSize.a(valueAmount)
        } catch (exception: IllegalArgumentException) {
            N4.c(exception)
            amountSize
        }
    }

    @JvmStatic
    fun parseType(valueMoneyAmount: String): AndesMoneyAmountType {
        // POSITIVE is returned when AndesMoneyAmountType.a rejects the input with
        // IllegalArgumentException.
        var moneyAmountType = AndesMoneyAmountType.POSITIVE
        return try {
            AndesMoneyAmountType.a(valueMoneyAmount)
        } catch (exception: IllegalArgumentException) {
            N4.c(exception)
            moneyAmountType
        }
    }
}
