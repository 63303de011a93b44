/*
 * Turns the point keyboard's erase, key and main-action callbacks into DniInputEvent values and
 * passes each one to the emitAction function given at construction.
 */
package com.mercadopago.selling.dni.presentation

import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.selling.dni.presentation.viewmodel.ClearPressed
import com.mercadopago.selling.dni.presentation.viewmodel.DniInputEvent
import com.mercadopago.selling.dni.presentation.viewmodel.ValueEntered
import com.mercadopago.selling.dni.presentation.viewmodel.ErasePressed

/** Forwards keyboard presses as input events. */
class DocumentKeyboardListener(private val emitAction: (DniInputEvent) -> Unit) : KeyboardListener {
  override fun onErasePressed() = emitAction(ErasePressed)

  override fun onKeyPressed(c: Char) = emitAction(ValueEntered(key = c))

  /**
   * The main action maps to ClearPressed, which DocumentFragment handles by verifying the DNI
   * length.
   */
  override fun onMainActionPressed() = emitAction(ClearPressed)
}
