/*
 * Creates DocumentViewModel by installing plugin, display and context modules into the
 * ServiceInjector container and then resolving the view model from that same container.
 */
package com.mercadopago.selling.dni.presentation.viewmodel

import android.content.Context
import android.util.DisplayMetrics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.dni.di.ContextModule
import com.mercadopago.selling.dni.di.DisplayModule
import com.mercadopago.selling.dni.di.PluginModule

internal class DocumentViewModelFactory(
    val displayMetrics: DisplayMetrics,
    val density: Int,
    val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = ServiceInjector.instance
        container.install(PluginModule(container))
        // Display metrics and density go only to DisplayModule, and context only to ContextModule.
        container.install(DisplayModule(displayMetrics, density))
        container.install(ContextModule(context))
        // modelClass is never read, so the result is always a DocumentViewModel, cast unchecked to
        // T.
        return container.resolve(DocumentViewModel::class.java) as T
    }
}
