/*
 * Card-reader state carrying the DomainFailureType of a failure, compared by value as a data
 * class.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainFailureType

public data class Error(public val errorCategory: DomainFailureType) : CardReaderState
