/*
 * Registers a navigation entry titled "congrats_extensions" whose action, each time it is run,
 * creates a new QrDependencyFactory and returns its sellingExtensionModule.
 */
package com.mercadopago.selling.unified.congrats

import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.qr.di.QrDependencyFactory

class CongratsExtensions: NavigationEntry {
    override val title: String = "congrats_extensions"

    override val action get() =  {QrDependencyFactory().sellingExtensionModule}

    companion object
}
