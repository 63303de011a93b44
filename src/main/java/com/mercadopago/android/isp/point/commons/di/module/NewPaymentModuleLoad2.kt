/*
 * Returns a fresh OmnichannelSubscriber on every call; the scope argument is never read.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmnichannelSubscriber
import com.mercadopago.payment.flow.fcu.di.DiScope

internal fun createOmnichannelSubscriber(params: DiScope) = OmnichannelSubscriber()
