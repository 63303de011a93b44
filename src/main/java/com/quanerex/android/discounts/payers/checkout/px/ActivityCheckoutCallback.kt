/*
 * Both overridden hooks hand the code 1582 and the weakly held activity to checkout.b, and do
 * nothing once that activity has been collected.
 */
package com.quanerex.android.discounts.payers.checkout.px

import android.app.Activity
import com.mercadopago.android.px.core.b
import com.mercadopago.android.px.core.d
import java.lang.ref.WeakReference

class ActivityCheckoutCallback(private val reference: WeakReference<Activity>, builder: d.a) :
    b(builder) {

    override fun b(checkout: d) {
        reference.get()?.let { checkout.b(1582, it) }
    }

    override fun e(checkout: d) {
        reference.get()?.let { checkout.b(1582, it) }
    }
}
