/*
 * Read-only map from event class to bloc, built once from a list of bindings, with every Map
 * member delegated to an internal map.
 */
package com.mercadopago.android.moneyout.utils.baseBloc

import kotlin.reflect.KClass

class ReadOnlyBlocMap(entries: List<BlocBinding>) : Map<KClass<out BaseBlocMarker>, BaseBloc> {
    /**
     * When two bindings share an event class, associate keeps the later bloc.
     */
    private val map = entries.associate { it.event to it.baseBloc }
    override val entries: Set<Map.Entry<KClass<out BaseBlocMarker>, BaseBloc>>
    get() = map.entries

    override fun containsKey(key: KClass<out BaseBlocMarker>) =
        map.containsKey(key)

    override fun containsValue(value: BaseBloc) =
        map.containsValue(value)

    override fun isEmpty() = map.isEmpty()

    override fun get(key: KClass<out BaseBlocMarker>) =
        map[key]

    override val keys: Set<KClass<out BaseBlocMarker>>
        get() = map.keys

    override val size: Int
        get() = map.size

    override val values: Collection<BaseBloc>
    get() = map.values
}
