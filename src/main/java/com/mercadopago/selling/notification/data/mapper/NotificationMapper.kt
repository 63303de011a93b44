/*
 * Holds a currency formatter for notifications but declares no members.
 */
package com.mercadopago.selling.notification.data.mapper

import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

class NotificationMapper(
    private val currencyFormatter: CurrencyFormatter,
)
