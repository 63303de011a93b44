/*
 * Forwards each semantics receiver it is given, together with the Measurer fixed at construction,
 * to v.a, and keeps no other state.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.v

/**
 * Semántica del ConstraintLayout del contenido principal del cuerpo.
 */
class BodyContentSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(state: SemanticsPropertyReceiver) {
        v.a(state, measurer)
    }
}
