/*
 * Wraps a composable lambda so it can be called like a function.
 */
package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.Composable

internal class ModalInnerContent(private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        content()
    }
}
