/*
 * Treats this listener as a JobSubscriber and calls t on its job; any other listener type throws
 * ClassCastException at the cast.
 */
package com.mercadopago.shortcut.subscriber.listener

import com.google.android.gms.internal.mlkit_vision_common.i8
import com.mercadopago.shortcut.subscriber.JobSubscriber

import kotlin.coroutines.CoroutineContext

internal suspend fun AwaitableListener.await(coroutineContext: CoroutineContext) {
    i8.t(coroutineContext) {
        (this@await as JobSubscriber).job.t()
    }
}
