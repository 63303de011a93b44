package com.mercadopago.selling.notification.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.notification.data.remote.api.NotificationApi

/**
 * Supplies the service instance for the remote `NotificationApi`.
 */
internal object NotificationApiBinder : () -> Any {

    /**
     * The result is typed as Any, so callers must cast it to NotificationApi.
     */
    override operator fun invoke(): Any = X3.c(NotificationApi::class.java)
}
