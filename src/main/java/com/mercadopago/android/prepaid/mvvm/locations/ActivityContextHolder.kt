/*
 * Supplies the locations activity as a Context, wrapped in a new WeakReference on every call to
 * getContext.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.content.Context
import com.mercadopago.android.prepaid.common.interfaces.ContextHolder
import java.lang.ref.WeakReference

class ActivityContextHolder(val activity: NewLocationsActivity) : ContextHolder {

    override fun getContext(): WeakReference<Context> {
        return WeakReference(activity)
    }
}
