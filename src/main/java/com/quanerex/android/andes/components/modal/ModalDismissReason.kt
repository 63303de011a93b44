/*
 * Names why a modal was dismissed as an inline Int wrapper; the private constructor limits
 * instances to the two companion values that toString names.
 */
package com.quanerex.android.andes.components.modal

@JvmInline
value class ModalDismissReason private constructor(private val value: Int) {

    override fun toString(): String = when (value) {
        0 -> "BackOrOutsideClick"
        1 -> "DismissClick"
        else -> "Unknown"
    }

    companion object {

        val BackOrOutsideClick: ModalDismissReason = ModalDismissReason(0)

        val DismissClick: ModalDismissReason = ModalDismissReason(1)
    }
}
