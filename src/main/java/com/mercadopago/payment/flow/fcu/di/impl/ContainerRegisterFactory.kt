/*
 * A provider that builds a new instance of the given class by reflection on every call.
 */
package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope

internal class ContainerRegisterFactory(
    private val implClass: Class<Any>
) : (DiScope) -> Any? {
    /**
     * The class needs an accessible no-argument constructor, or newInstance throws.
     */
    override fun invoke(params: DiScope): Any? = implClass.newInstance()
}
