/*
 * Wraps a no-argument action whose meaning depends on kind, and kind is fixed by the public
 * constructor used. The scope-and-animatable constructor gives kind 0, and the exception-and-state
 * constructor gives kind 1. The private constructor stores the inputs in two generic slots, source
 * and target, and invoke casts them back, so each constructor's pairing has to be kept.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Con `kind` 0 cancela la captura y reinicia la animación; con otro valor cierra el error
 * y reintenta o sale según la acción de la excepción.
 */
@Suppress("UNCHECKED_CAST")
class RetryActionHandler private constructor(
    val kind: Int,
    val source: Any?,
    val callback: Function1<*, *>,
    val target: Any?
) : Function0<Unit> {

    /**
     * Kind 1 stores the exception in source and the error state in target.
     */
    constructor(exception: PVCameraException, callback: Function1<*, *>, state: MutableState<*>) :
        this(1, exception, callback, state)

    /**
     * Kind 0 stores the scope in source and the animatable in target.
     */
    constructor(
        callback: Function1<*, *>,
        scope: CoroutineScope,
        animatable: Animatable<Float, AnimationVector1D>
    ) : this(0, scope, callback, animatable)

    override fun invoke() {
        val handler = callback as (Any?) -> Any?
        when (kind) {
            0 -> {
                // Cancellation is reported first. The reset to 0 runs later, inside the launched
                // coroutine.
                handler(PVCameraComposeEvent.UserAction.CaptureCancelled)
                val animatable = target as Animatable<Float, AnimationVector1D>
                (source as CoroutineScope).launch {
                    animatable.snapTo(0f)
                }
            }
            else -> {
                (target as MutableState<Any?>).value = null
                // The error state is cleared before branching, so the error goes away either way.
                // Only RETRY restarts capture, and any other retryAction closes the flow.
                if ((source as PVCameraException).retryAction == ExceptionRetryActions.RETRY) {
                    handler(PVCameraComposeEvent.UserAction.RetryCapture)
                } else {
                    handler(PVCameraComposeEvent.UserAction.CloseFlow)
                }
            }
        }
    }
}
