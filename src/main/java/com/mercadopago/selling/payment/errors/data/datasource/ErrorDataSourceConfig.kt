/*
 * Groups a Gson instance, a function that returns a raw resource's text by id, and a
 * PaymentErrorsDataSource.
 */
package com.mercadopago.selling.payment.errors.data.datasource

import com.google.gson.Gson

internal class ErrorDataSourceConfig(
    val gson: Gson,
    val readFileFromRaw: (Int) -> String,
    val fileError: PaymentErrorsDataSource,
)
