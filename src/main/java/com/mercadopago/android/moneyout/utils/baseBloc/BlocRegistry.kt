/*
 * Finds the bloc for an event's exact runtime class in the MEP or BASE map; both default to empty,
 * so lookups give null until a subclass overrides them.
 */
package com.mercadopago.android.moneyout.utils.baseBloc


abstract class BlocRegistry {
    open val baseHandlers: ReadOnlyBlocMap = ReadOnlyBlocMap(emptyList())
    open val mepHandlers: ReadOnlyBlocMap = ReadOnlyBlocMap(emptyList())

    fun findHandler(
        event: BaseBlocMarker,
        factoryType: FactoryType
    ) = when (factoryType) {
        FactoryType.MEP -> mepHandlers[event::class]
        FactoryType.BASE -> baseHandlers[event::class]
    }
}
