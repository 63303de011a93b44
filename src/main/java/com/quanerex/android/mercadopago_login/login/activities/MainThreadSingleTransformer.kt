/*
 * Used by LoginActivity.onStart through compose, so the SSO login Single starts and delivers its
 * result to LoginSingleObserver on the Android main thread.
 */
package com.quanerex.android.mercadopago_login.login.activities

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

// Subscribes and observes the upstream on the main thread
class MainThreadSingleTransformer<T> : SingleTransformer<T, T> {

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(AndroidSchedulers.mainThread()).observeOn(
            AndroidSchedulers.mainThread())
    }
}
