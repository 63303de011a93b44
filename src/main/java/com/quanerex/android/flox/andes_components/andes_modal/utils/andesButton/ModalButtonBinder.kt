/*
 * Implements ModalButton, keeping a ButtonProvider and a Context, with an empty companion.
 */
package com.quanerex.android.flox.andes_components.andes_modal.utils.andesButton

import android.content.Context

class ModalButtonBinder(private val buttonProvider: ButtonProvider, private val context: Context) : ModalButton {

    companion object
}
