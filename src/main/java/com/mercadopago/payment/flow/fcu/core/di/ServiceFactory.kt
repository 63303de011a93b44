package com.mercadopago.payment.flow.fcu.core.di

import com.google.android.gms.internal.mlkit_vision_face.x4
import com.mercadopago.payment.flow.fcu.di.ModuleParams

/**
 * Serves as a (ModuleParams) -> Any? function, but params is never read. A mode other than 0
 * requires serviceClass to have an accessible no-arg constructor, or newInstance throws.
 */
class ServiceFactory(serviceClass: Class<*>, private val mode: Int) : (ModuleParams) -> Any? {
    private val moduleService = serviceClass

    // Mode 0 resolves the class through x4.b; any other mode instantiates it directly.
    override fun invoke(params: ModuleParams): Any? = when (mode) {
        0 -> x4.b(moduleService)
        else -> moduleService.newInstance()
    }
}
