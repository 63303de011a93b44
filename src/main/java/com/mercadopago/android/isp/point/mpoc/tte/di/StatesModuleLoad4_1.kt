/*
 * Adapts a Context into a function that maps a raw resource id to the string readFileFromRaw
 * returns for it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.mercadopago.selling.utils.extensions.readFileFromRaw

internal class StatesModuleLoad4_1(private val targetObject: Context) : Function1<Int, String> {
    override fun invoke(resourceId: Int): String = targetObject.readFileFromRaw(resourceId)
}
