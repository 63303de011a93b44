/*
 * Supplies the Semovi activity to context consumers as a new weak reference on each call.
 */
package com.mercadopago.android.prepaid.mvvm.semovi

import android.content.Context
import com.mercadopago.android.prepaid.common.interfaces.ContextHolder
import java.lang.ref.WeakReference

class SemoviContextProvider(val activity: SemoviActivity) : ContextHolder {
    override fun getContext() = WeakReference<Context>(activity)
}
