/*
 * Holds a ButtonMapper2 dependency; the class declares no members of its own.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2

class MonthEndModalMapper(private val buttonsMapper: ButtonMapper2)
