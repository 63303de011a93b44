/*
 * Keeps ten shared Lazy holders on a companion object, built from QrDependencyFactory or
 * FactorySupplier initializers, each given an integer argument, and each initializer runs at most
 * once, on the first read of value.
 */
package com.quanerex.android.loyalty_ui_components.components.factories

import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDependencyFactory

/**
 * The private constructor allows no instances, so only the companion properties are used.
 */
internal class ComponentFactories private constructor() {
    companion object {
        val firstLazy = lazy(QrDependencyFactory(27))
        val secondLazy = lazy(QrDependencyFactory(28))
        val thirdLazy = lazy(QrDependencyFactory(29))
        val fourthLazy = lazy(FactorySupplier(0))
        val fifthLazy = lazy(FactorySupplier(1))
        val sixthLazy = lazy(FactorySupplier(2))
        val seventhLazy = lazy(FactorySupplier(3))
        val eighthLazy = lazy(FactorySupplier(4))
        val ninthLazy = lazy(FactorySupplier(5))
        val tenthLazy = lazy(FactorySupplier(6))
    }
}
