/*
 * Dismisses the host window and then disposes its layout's composition when the owning effect
 * leaves.
 */
package com.quanerex.android.andes.components.utils.dialog

import androidx.compose.runtime.DisposableEffectResult

internal class DialogDisposer(
    private val dialog: DialogHost,
) : DisposableEffectResult {
    override fun dispose() {
        dialog.apply {
            dismiss()
            dialogLayout.disposeComposition()
        }
    }
}
