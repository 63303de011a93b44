package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

/**
 * Serves as a (ModuleParams) -> Any? function, but params is never read. A mode other than 0
 * requires serviceClass to have an accessible no-arg constructor, or newInstance throws.
 */
class ServiceFactory(serviceClass: Class<*>, private val mode: Int) : (ModuleParams) -> Any? {
    private val moduleService = serviceClass

    // Mode 0 builds the class through RetrofitClient.createService; any other mode instantiates it directly.
    override fun invoke(params: ModuleParams): Any? = when (mode) {
        0 -> RetrofitClient.createService(moduleService)
        else -> moduleService.newInstance()
    }
}
