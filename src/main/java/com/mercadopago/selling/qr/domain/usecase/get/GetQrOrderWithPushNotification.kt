/*
 * Declares a push-notification QR order use case whose only state is a nullable job, which starts
 * as null.
 */
package com.mercadopago.selling.qr.domain.usecase.get

import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.Job

class GetQrOrderWithPushNotification internal constructor(
    pushNotificationParametersValidator: PushNotificationParametersValidator,
    dispatchersProvider: DispatcherProvider,
) {

    private var job: Job? = null
}
