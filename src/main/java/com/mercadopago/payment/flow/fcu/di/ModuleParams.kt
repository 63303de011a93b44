package com.mercadopago.payment.flow.fcu.di

/**
 * Arguments handed to providers at resolve time; empty list when none are given. It is the scope
 * that the container hands to every provider.
 */
class ModuleParams(val params: List<Any> = ArrayList()) : DiScope(params) {

    companion object {
        /** The scope as ModuleParams: itself when it is one, else its non-null values. */
        @JvmStatic
        fun of(scope: DiScope?): ModuleParams = when (scope) {
            null -> ModuleParams()
            is ModuleParams -> scope
            else -> ModuleParams(scope.values.filterNotNull())
        }
    }
}
