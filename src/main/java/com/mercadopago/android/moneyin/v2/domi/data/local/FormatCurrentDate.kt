/*
 * Formats the current time from the data source's clock with its shared dateFormat.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

internal suspend fun DomiLocalDataSourceImpl.getCurrentDate(): String {
    val date = clock.time

    return dateFormat.format(date)
}
