/*
 * Failure type optionally carrying screen data; it defaults to null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain

data class MismatchCardTypeSelection(
    val errorScreenData: ErrorScreenData? = null
) : DomainFailureType
