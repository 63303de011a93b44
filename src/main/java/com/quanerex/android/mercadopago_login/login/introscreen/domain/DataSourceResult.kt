/*
 * Sealed result separating local data and remote data, each with a loading flag, from a failure's
 * throwable.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain

sealed class DataSourceResult {

    data class Local(val data: Any?, val isLoading: Boolean) : DataSourceResult()

    data class Remote(val data: Any?, val isLoading: Boolean) : DataSourceResult()

    data class Failure(val error: Throwable) : DataSourceResult()
}
