/*
 * Implements NfcRepository around an advice data source factory, exposed as a public property, and
 * declares no members of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class NfcRepositoryImpl(
    val dataSource: AdviceDataSourceFactory
) : NfcRepository
