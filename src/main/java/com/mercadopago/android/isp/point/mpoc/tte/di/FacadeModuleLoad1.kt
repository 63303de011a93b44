/*
 * Returns the Android Context held by the given FacadeModule whenever invoked.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context

internal class FacadeModuleLoad1(private val facadeModule: FacadeModule) : () -> Context {
    override fun invoke() = facadeModule.context
}
