/*
 * Creates a new FacadeState on each invocation, so callers never share one instance.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.FacadeState

internal object FacadeModuleLoad2 : () -> FacadeState {
    override fun invoke() = FacadeState()
}
