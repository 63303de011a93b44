/*
 * On each invoke, passes the NotificationApi class to l5.c and returns that call's result untyped.
 * Callers cast it to what they expect.
 */
package com.mercadopago.selling.notification.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;
import com.mercadopago.selling.notification.data.remote.api.NotificationApi;

import kotlin.jvm.functions.Function0;

public final class NotificationApiDiFactory implements Function0 {

    public final static NotificationApiDiFactory INSTANCE = new NotificationApiDiFactory();

    @Override
    public final Object invoke() {
        return l5.c(NotificationApi.class);
    }
}
