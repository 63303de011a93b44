/*
 * Repository that keeps a FlowConfigDataSource as a public property and implements
 * RepositoryListener with an empty body.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.FlowConfigDataSource

class PaymentErrorsRepository(val paymentErrorsDataSource: FlowConfigDataSource):RepositoryListener {

}
