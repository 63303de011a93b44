/*
 * Lets callers query a sheet's value, visibility and animation, and suspend while it expands,
 * partially expands or hides.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

interface ModalBottomSheetState {
    fun hasPartiallyExpandedState(): Boolean

    fun getCurrentValue(): Int

    fun isVisible(): Boolean

    fun isAnimating(): Boolean

    suspend fun expand()

    suspend fun partialExpand()

    suspend fun hide()
}
