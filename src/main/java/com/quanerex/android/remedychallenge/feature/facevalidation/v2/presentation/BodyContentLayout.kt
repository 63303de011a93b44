/*
 * Lays out the face validation onboarding body inside a ConstraintLayout scope as one vertical
 * chain: an image, a title, a description and three instructions. Each element's constraint block
 * is built from the reference of the element above it. invoke destructures six references from the
 * scope, then emits the children from top to bottom. Every block goes through the same read,
 * compare and store pattern, which rebuilds it only when its anchor reference is reported changed
 * or nothing was stored yet. After the children, bindHelpers runs only if the scope's b value
 * changed during the pass.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation

import android.content.Context
import androidx.compose.foundation.layout.b0
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer

/**
 * Contenido del ConstraintLayout del cuerpo de la validación facial.
 *
 * Coordina la imagen de onboarding, el título, la descripción y las tres
 * instrucciones, encadenadas una debajo de la otra.
 */
class BodyContentLayout(
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val bindHelpers: () -> Unit,
  private val context: Context
): Function2<androidx.compose.runtime.h?, Int, Unit> {

  /**
   * The body runs unless both the flag test and J() allow skipping. The suppression covers the
   * casts of remembered values to Function1.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: androidx.compose.runtime.h?, changedFlags: Int) {
    // Worked case: changedFlags = 2 gives (2 and 0xB) = 2, and 2 xor 2 = 0, so the first test
    // fails and J() alone decides. changedFlags = 0 gives 0 xor 2 = 2, so the body runs without
    // consulting J().
    if ((changedFlags and 0xB) xor 2 != 0 || !(composer as androidx.compose.runtime.i).J()) {
      // This value is captured before scope.e() and before any child is emitted, so the check at
      // the end compares scope.b across the whole pass.
      val oldHelpersHashCode = scope.b
      scope.e()
      val composerImpl = composer as androidx.compose.runtime.i
      composerImpl.d0(975916539)
      // The references come back in on-screen order, and their positions here decide which element
      // anchors which. Reordering them reorders the chain.
      val (imageRef, titleRef, bodyRef, instructionOneRef, instructionTwoRef, instructionThreeRef) = scope.d()
      val depicturedImage = com.quanerex.android.mp3.components.image.j.b(
        com.quanerex.android.remedychallenge.a.remedy_challenge_face_validation_onboarding_v2,
        null, null, null, null, 30, null
      )
      val depicturedData = com.quanerex.android.mp3.components.image.i(
        depicturedImage,
        null, null, null, null, null,
        false, false, null, null, null, null, 4094, null
      )
      val modifier = androidx.compose.ui.l.a_4
      composerImpl.d0(1555509698)
      var imageConstraints = composerImpl.S()
      val empty = Composer.Empty
      // The image block has no key. c.J is stored only when the value read back equals
      // Composer.Empty, and later passes reuse the stored block.
      if (imageConstraints == empty) {
        imageConstraints = c.J
        composerImpl.o0(imageConstraints)
      }
      val imageConstraintsBlock = imageConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      val depicturedModifier = with(scope) { modifier.constrainAs(imageRef, imageConstraintsBlock) }
      com.quanerex.android.mp3.components.image.e.a(depicturedData, b0.f(depicturedModifier, 192f), composerImpl, 0, 0)
      // Texto de Título
      val titleText = context.getString(com.quanerex.android.remedychallenge.d.remedy_challenge_face_validation_restyled_title)
      val titleData = com.quanerex.android.mp3.components.text.h(
        titleText, FujiTypographyToken.HEADING_MEDIUM, FujiColorToken.TEXT_PRIMARY,
        0, androidx.compose.ui.text.style.g.e, 0,
        false, false, false, 488, null
      )
      composerImpl.d0(1555528900)
      val imageRefChanged = composerImpl.g(imageRef)
      var titleConstraints = composerImpl.S()
      // The title block comes from d(imageRef), so it is keyed on imageRef. When g reports that
      // reference changed, or nothing was stored, a fresh block replaces the cached one.
      if (imageRefChanged || titleConstraints == empty) {
        titleConstraints = d(imageRef)
        composerImpl.o0(titleConstraints)
      }
      val titleConstraintsBlock = titleConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      com.quanerex.android.mp3.components.text.g.a(titleData, androidx.compose.foundation.layout.h.t(with(scope) { modifier.constrainAs(titleRef, titleConstraintsBlock) }, 0.0f, 32f, 0.0f, 0.0f, 13), composerImpl, 0, 0)
      // Texto de Descripción
      val descText = context.getString(com.quanerex.android.remedychallenge.d.remedy_challenge_face_validation_restyled_description)
      val descData = com.quanerex.android.mp3.components.text.h(
        descText, FujiTypographyToken.BODY_LARGE_DEFAULT, FujiColorToken.TEXT_PRIMARY,
        0, androidx.compose.ui.text.style.g.e, 0,
        false, false, false, 488, null
      )
      composerImpl.d0(1555548868)
      val titleRefChanged = composerImpl.g(titleRef)
      var descConstraints = composerImpl.S()
      // This is the same pattern one step down: e(titleRef) builds the description's block, which
      // is then bound to bodyRef.
      if (titleRefChanged || descConstraints == empty) {
        descConstraints = e(titleRef)
        composerImpl.o0(descConstraints)
      }
      val descConstraintsBlock = descConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      com.quanerex.android.mp3.components.text.g.a(descData, androidx.compose.foundation.layout.h.t(with(scope) { modifier.constrainAs(bodyRef, descConstraintsBlock) }, 0.0f, 16f, 0.0f, 0.0f, 13), composerImpl, 0, 0)
      // Primera Instrucción de Lista
      val instructionOneText = context.getString(com.quanerex.android.remedychallenge.d.remedy_challenge_face_validation_restyled_instruction_one)
      composerImpl.d0(1555561951)
      val bodyRefChanged = composerImpl.g(bodyRef)
      var instructionOneConstraints = composerImpl.S()
      // The first instruction anchors on bodyRef, the description's reference, not on the title.
      if (bodyRefChanged || instructionOneConstraints == empty) {
        instructionOneConstraints = f(bodyRef)
        composerImpl.o0(instructionOneConstraints)
      }
      val instructionOneConstraintsBlock = instructionOneConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      m.c(0, composerImpl, androidx.compose.foundation.layout.h.t(with(scope) { modifier.constrainAs(instructionOneRef, instructionOneConstraintsBlock) }, 0.0f, 24f, 0.0f, 0.0f, 13), instructionOneText)
      // Segunda Instrucción de Lista
      val instructionTwoText = context.getString(com.quanerex.android.remedychallenge.d.remedy_challenge_face_validation_restyled_instruction_two)
      composerImpl.d0(1555573888)
      val instructionOneRefChanged = composerImpl.g(instructionOneRef)
      var instructionTwoConstraints = composerImpl.S()
      // Each instruction is keyed only on the one before it. A change to instructionOneRef
      // rebuilds this block and leaves the first instruction's cached block as it was.
      if (instructionOneRefChanged || instructionTwoConstraints == empty) {
        instructionTwoConstraints = g(instructionOneRef)
        composerImpl.o0(instructionTwoConstraints)
      }
      val instructionTwoConstraintsBlock = instructionTwoConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      m.c(0, composerImpl, androidx.compose.foundation.layout.h.t(with(scope) { modifier.constrainAs(instructionTwoRef, instructionTwoConstraintsBlock) }, 0.0f, 8f, 0.0f, 0.0f, 13), instructionTwoText)
      // Tercera Instrucción de Lista
      val instructionThreeText = context.getString(com.quanerex.android.remedychallenge.d.remedy_challenge_face_validation_restyled_instruction_three)
      composerImpl.d0(1555585888)
      val instructionTwoRefChanged = composerImpl.g(instructionTwoRef)
      var instructionThreeConstraints = composerImpl.S()
      // The last link of the chain, h(instructionTwoRef), follows the same keying. Nothing is
      // constrained below it here.
      if (instructionTwoRefChanged || instructionThreeConstraints == empty) {
        instructionThreeConstraints = h(instructionTwoRef)
        composerImpl.o0(instructionThreeConstraints)
      }
      val instructionThreeConstraintsBlock = instructionThreeConstraints as Function1<Any?, Unit>
      composerImpl.w(false)
      m.c(0, composerImpl, androidx.compose.foundation.layout.h.t(with(scope) { modifier.constrainAs(instructionThreeRef, instructionThreeConstraintsBlock) }, 0.0f, 8f, 0.0f, 0.0f, 13), instructionThreeText)
      // There are seven d0 calls and seven w(false) calls in this body. This last one matches the
      // d0 at the top.
      composerImpl.w(false)
      // bindHelpers is called only when scope.b differs from the value saved before scope.e(). If
      // the value is unchanged, it is skipped.
      if (scope.b != oldHelpersHashCode) {
        bindHelpers()
      }
    } else {
      (composer as androidx.compose.runtime.i).X()
    }
  }
}
