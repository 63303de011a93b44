package com.mercadopago.payment.flow.fcu.di.impl

/**
 * The class being bound and the container it is bound in, as the binding providers read them.
 */
internal class BinderImpl<T>(
    val clazz: Class<T>,
    val container: DependencyContainer
)
