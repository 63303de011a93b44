package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache

/**
 * Formatea una entrada del mapa como "clave=valor".
 */
class EntryFormatter : Function1<Map.Entry<*, *>, String> {
    /**
     * Uses each toString; a null key or value prints as "null".
     */
    override fun invoke(it: Map.Entry<*, *>): String =
        "${it.key}=${it.value}"
}
