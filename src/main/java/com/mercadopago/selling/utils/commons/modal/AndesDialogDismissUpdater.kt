/*
 * Writes canDismiss into the given BooleanRef, the flag AndesDialogDismissAction checks before
 * reporting a dismiss.
 */
package com.mercadopago.selling.utils.commons.modal

import kotlin.jvm.internal.Ref

class AndesDialogDismissUpdater(
    private val executeDismiss: Ref.BooleanRef,
) : (Boolean) -> Unit {
    override fun invoke(canDismiss: Boolean) {
        executeDismiss.element = canDismiss
    }
}
