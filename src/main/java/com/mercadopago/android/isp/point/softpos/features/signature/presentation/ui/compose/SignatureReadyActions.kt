/*
 * Sets up a SignActions instance with two callbacks: one hides the sign animation when signing
 * starts, and one forwards drawn points as intents.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign.SignActions
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.SignaturePointsIntent
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.SignatureIntent

internal class SignatureReadyActions(
    private val shouldShowSignAnimation: MutableState<Boolean>,
    private val dispatch: (SignatureIntent) -> Unit,
) : (SignActions) -> Unit {
    override fun invoke(signActions: SignActions) {
        // Writes false into the shared Compose state, so anything reading shouldShowSignAnimation
        // recomposes without the animation.
        signActions.onSignStart = { shouldShowSignAnimation.value = false }
        // Each change sends the received points, converted to a List, in a new
        // SignaturePointsIntent.
        signActions.onPointsChange = { points ->
            dispatch(SignaturePointsIntent(points.toList()))
        }
    }
}
