package com.mercadopago.selling.utils.commons.modal

import kotlin.jvm.internal.Ref

/**
 * Stores the received flag in [executeDismiss].
 *
 * @param executeDismiss Indicates whether the dismiss action should be executed.
 */
internal class AndesDialogDismissListener(
    private val executeDismiss: Ref.BooleanRef
) : (Boolean) -> Unit {

    /**
     * Updates the [executeDismiss] state.
     *
     * @param isActive The new value of [executeDismiss].
     */
    override fun invoke(isActive: Boolean) {
        // Writes through the shared Ref, so every holder of this same Ref sees the new value.
        executeDismiss.element = isActive
    }
}
