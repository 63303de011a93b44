package com.quanerex.android.instore_ui_components.core.filtercomponent.dto

/**
 * Clase de modelo, la cual posee la información necesaria de los filtros seleccionados,
 * siendo estos:
 *
 * [tag] -> Identificador único de un filtro.
 * [value] -> Es el valor seleccionado en un filtro.
 */
data class SelectedFilterResult(val tag: String, val value: String?) {

    // Two results are equal when they refer to the same filter tag.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a subclass instance is never equal. The value is
        // ignored.
        if (other?.javaClass != SelectedFilterResult::class.java) return false

        other as SelectedFilterResult

        return tag == other.tag
    }
}
