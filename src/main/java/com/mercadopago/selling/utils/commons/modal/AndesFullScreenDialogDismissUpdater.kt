/*
 * Mirrors AndesDialogDismissUpdater by storing canDismiss in the given BooleanRef, so any reader
 * of that Ref sees the latest value.
 */
package com.mercadopago.selling.utils.commons.modal

import kotlin.jvm.internal.Ref

class AndesFullScreenDialogDismissUpdater(
    private val executeDismiss: Ref.BooleanRef,
) : (Boolean) -> Unit {
    override fun invoke(canDismiss: Boolean) {
        executeDismiss.element = canDismiss
    }
}
