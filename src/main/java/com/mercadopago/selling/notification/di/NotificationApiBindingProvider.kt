/*
 * Returns the result of o9.p applied to the NotificationApi class, typed only as Any, so callers
 * get no static type.
 */
package com.mercadopago.selling.notification.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.notification.data.remote.api.NotificationApi

object NotificationApiBindingProvider : () -> Any {
    override operator fun invoke(): Any = o9.p(NotificationApi::class.java)
}
