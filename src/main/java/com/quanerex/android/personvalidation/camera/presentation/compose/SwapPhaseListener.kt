package com.quanerex.android.personvalidation.camera.presentation.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.quanerex.android.personvalidation.camera.presentation.PVCameraViewModel

/**
 * Callback de la cámara. Con `kind` 0 pasa la animación a [PVCameraAnimationPhase.SWAP] y avisa
 * el siguiente paso; con cualquier otro valor arma el resultado del DisposableEffect.
 */
@Suppress("UNCHECKED_CAST")
class SwapPhaseListener(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type. Its value is never read, and a
                // non-Boolean argument throws ClassCastException.
                arg as Boolean
                (second as MutableState<PVCameraAnimationPhase>).value = PVCameraAnimationPhase.SWAP
                (first as (Any?) -> Any?)(PVCameraComposeEvent.AnalyzerEvent.NextStep2)
                // Unit is returned explicitly because invoke returns Any?. The other branch
                // returns the disposable result instead.
                return Unit
            }
            else -> {
                arg as DisposableEffectScope
                return CameraHostDisposableResult(first as PVCameraViewModel, second as View)
            }
        }
    }
}
