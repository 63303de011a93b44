/*
 * Repository that implements RepositoryContract with an empty body and only stores the
 * FlowConfigDataSource and StringProviderMapper given to its constructor as public properties.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.FlowConfigDataSource
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.StringProviderMapper

class PaymentStatesRepository(
    val paymentErrorsDataSource: FlowConfigDataSource,
    val animationMapper: StringProviderMapper
)  : RepositoryContract {


}
