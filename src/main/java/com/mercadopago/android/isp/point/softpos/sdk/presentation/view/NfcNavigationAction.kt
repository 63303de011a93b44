/*
 * Callback that looks up the cached is_from_chooser entry in LocalDataStore. When that entry is
 * true, it builds the start_new_payment deep link with from=chooser and passes the activity and
 * link string to another call; otherwise it passes only the activity. It also fetches
 * PointCommonsRepository from DependencyInjector before deciding.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.view

import android.app.Activity
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.mercadopago.android.isp.point.commons.data.local.LocalDataStore
import com.mercadopago.android.isp.point.commons.data.repository.PointCommonsRepository
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParams

class NfcNavigationAction(
    private val delegate: NFCPermissionDelegateActivity,
    private val thisRun: Activity
) : Function0<Unit> {
    override fun invoke() {
        delegate.javaClass
        val repository = DependencyInjector.instance.get(PointCommonsRepository::class.java, null)
        repository.javaClass
        // A null entry counts as false. A non-null value that is not a Boolean makes the cast
        // throw ClassCastException.
        if ((LocalDataStore.cache["is_from_chooser"] as Boolean?) ?: false) {
            val builder = DeepLinkBuilder()
            builder.scheme = "exampleapp://"
            builder.path = "start_new_payment/"
            builder.addQueryParam(DeepLinkParams.FROM, "chooser")
            val deepLink = builder.build()
            ma.s(thisRun, deepLink)
        } else {
            ma.k(thisRun)
        }
    }
}
