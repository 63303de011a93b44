/*
 * Dynamic-animation listener whose a() runs one of two follow-up steps on the OneTap fragment,
 * chosen by caseId.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.google.android.gms.internal.mlkit_vision_face.o3
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.ForceInstallmentOneTapFragment

internal class OneTapAnimationListener(val fragment: OneTapFragment, val caseId: Int): androidx.dynamicanimation.animation.d {
    override fun a() {
        with(fragment) {
            when (caseId) {
                // Case 0 makes the confirm button clickable again; the cast throws if
                // confirmButtonFragment holds any other fragment type.
                0 -> {
                    (confirmButtonFragment as ConfirmButtonFragment).button.setClickable(true)
                }
                else -> {
                    // Any other caseId requires the fragment itself to be a
                    // ForceInstallmentOneTapFragment, or a ClassCastException is thrown; it then
                    // passes 1500L and an ActionDispatcher with code 11 to o3.g.
                    val forceInstallmentFragment = this as ForceInstallmentOneTapFragment
                    o3.g(forceInstallmentFragment, 1500L, ActionDispatcher(forceInstallmentFragment, 11))
                }
            }
        }
    }
}
