/*
 * Places a content block above a continue button inside a ConstraintLayout scope and wires the
 * button's click to a remembered action built from onIntent and state. invoke takes two references
 * from the scope. The content's constraint block is derived from buttonRef, so the button is the
 * anchor. The click action is rebuilt when g reports a change in either onIntent or state. As in
 * the body layout, bindHelpers runs at the end only if scope.b moved during the pass.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation

import android.content.Context
import androidx.camera.core.impl.n0
import androidx.compose.foundation.layout.b0
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer

/**
 * Contenido del ConstraintLayout previo al desafío: el bloque superior y el
 * botón inferior de continuar.
 */
class PreChallengeButtonLayout(
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val bindHelpers: () -> Unit,
  private val context: Context,
  private val onIntent: (Any?) -> Unit,
  private val state: com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.b
): Function2<androidx.compose.runtime.h?, Int, Unit> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: androidx.compose.runtime.h?, changedFlags: Int) {
    // The gate matches the body layout. X() is taken only when (changedFlags and 0xB) xor 2 is
    // zero and J() returns true.
    if ((changedFlags and 0xB) xor 2 != 0 || !(composer as androidx.compose.runtime.i).J()) {
      val oldHelpersHashCode = scope.b
      scope.e()
      val composerImpl = composer as androidx.compose.runtime.i
      composerImpl.d0(-422363677)
      val (contentRef, buttonRef) = scope.d()
      val modifier = androidx.compose.ui.l.a_4
      composerImpl.d0(-1260546939)
      // i(buttonRef) builds the content's block, so the content depends on the button's reference
      // even though the button is emitted later. A change to buttonRef rebuilds the block.
      val buttonRefChanged = composerImpl.g(buttonRef)
      var contentConstraints = composerImpl.S()
      if (buttonRefChanged || contentConstraints == Composer.Empty) {
        contentConstraints = i(buttonRef)
        composerImpl.o0(contentConstraints)
      }
      val contentConstraintsBlock = contentConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      m.a(with(scope) { modifier.constrainAs(contentRef, contentConstraintsBlock) }, composerImpl, 0)
      // Bloque del Botón Continuar
      val buttonComponent = com.quanerex.android.mp3.components.button.i.a_4
      val buttonLabel = context.getString(com.quanerex.android.remedychallenge.d.remedy_challenge_face_validation_restyled_button_continue)
      val buttonSize = FujiButtonSimpleSize.LARGE
      composerImpl.d0(-1260530547)
      // Kotlin's infix or on Boolean does not short-circuit, so g is called for both onIntent and
      // state on every pass. A change in either one triggers j(onIntent, state).
      val dispatcherOrStateChanged =
        composerImpl.g(onIntent) or composerImpl.g(state)
      var rememberedAction = composerImpl.S()
      if (dispatcherOrStateChanged || rememberedAction == Composer.Empty) {
        rememberedAction =
          j(onIntent, state)
        composerImpl.o0(rememberedAction)
      }
      val buttonAction = rememberedAction as () -> Unit
      composerImpl.w(false)
      val buttonAttributes = com.quanerex.android.mp3.components.button.n(
        label = buttonLabel,
        size = buttonSize,
        onClick = buttonAction,
      )
      val buttonWrapperModifier = b0.d(modifier, 1.0f)
      // This block reaches its stored value through n0.E instead of a d0 and S pair. k.J is stored
      // only when the result equals Composer.Empty, so the button's block carries no key.
      var buttonConstraints = n0.E(composerImpl, -1260516135, androidx.compose.runtime.h.a_4)
      if (buttonConstraints == Composer.Empty) {
        buttonConstraints = k.J
        composerImpl.o0(buttonConstraints)
      }
      val buttonConstraintsBlock = buttonConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      buttonComponent.d(buttonAttributes, with(scope) { buttonWrapperModifier.constrainAs(buttonRef, buttonConstraintsBlock) }, composerImpl, 0, 0)
      composerImpl.w(false)
      // The check uses the scope.b value captured before scope.e(). If the value is unchanged,
      // bindHelpers is not called.
      if (scope.b != oldHelpersHashCode) {
        bindHelpers()
      }
    } else {
      (composer as androidx.compose.runtime.i).X()
    }
  }
}
