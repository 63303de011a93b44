/*
 * Only holds a context and an advice data source factory, and defines no behaviour.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class UpgradeSdkUseCase(val context: Context, val datasource: AdviceDataSourceFactory)
