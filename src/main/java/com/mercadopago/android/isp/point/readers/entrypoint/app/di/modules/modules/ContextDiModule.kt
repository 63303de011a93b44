/*
 * Binds Context in the dependency container to ReaderEntryPoint.applicationContext, so
 * ReaderEntryPoint.initialize must have set that property before the bound value is read.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.app.di.modules.modules

import android.content.Context
import com.mercadopago.android.isp.point.readers.entrypoint.ReaderEntryPoint.applicationContext
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class ContextDiModule: InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(Context::class.java).provide {
            applicationContext
        }
    }
}
