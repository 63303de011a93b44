/*
 * Binds ScreenMetrics to a factory that builds a new value per lookup from the module's
 * DisplayMetrics and density. Width and height are read at each lookup, so later changes to that
 * DisplayMetrics object show up.
 */
package com.mercadopago.selling.dni.di

import android.util.DisplayMetrics
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.dni.presentation.provider.ScreenMetrics

class DisplayModule(
    private val displayMetrics: DisplayMetrics,
    private val density: Int
) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(ScreenMetrics::class.java)
            .bindFactory {
                ScreenMetrics(
                    width = displayMetrics.widthPixels,
                    height = displayMetrics.heightPixels,
                    density = density
                )
            }
    }
}
