@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Marco de la máquina de estados de [InstantActionDispatcher.dispatchCoordinated]: guarda el resultado y reanuda. */
internal class DispatchCoordinatedContinuation(
    private val dispatcher: InstantActionDispatcher,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    /**
     * Saved values (l0 to l2, label, result) live on this frame so they survive suspension between
     * resumptions.
     */
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering so the state machine can read the awaited value or rethrow its
        // failure.
        this.result = result
        // Marca el marco como reanudado para que la máquina de estados lo reutilice.
        label = label or Int.MIN_VALUE
        // Both arguments are null here, so anything needed after resuming must already be held in
        // this frame.
        val resume = dispatcher::dispatchCoordinated as (InstantAction?, Map<String, Any?>?, Continuation<Any?>) -> Any?
        return resume(null, null, this)
    }
}
