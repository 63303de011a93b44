/*
 * Wraps a Flox instance as a one-argument function whose behaviour is fixed by the integer kind
 * given at construction, so one class can serve several callback shapes. Each call casts its
 * argument to the type that kind expects and passes it to the Flox instance. An argument of the
 * wrong type throws a ClassCastException instead of being ignored.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcEvents.NFCEventsBrickData
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

// Each kind selects one of the callbacks bound to the given Flox instance.
class FloxBrickFunction(
    val flox: Flox,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 and 1 run the same code. Any kind outside 0 to 6 falls to the last branch, which
        // builds a non-null brick and returns null for a null argument.
        return when (kind) {
            0 -> U3.a(flox, (p1 as FloxBrick).id)
            1 -> U3.a(flox, (p1 as FloxBrick).id)
            // A null argument or a null event list performs no events and still returns Unit.
            2 -> {
                (p1 as NFCEventsBrickData?)?.nfcEvents?.forEach { flox.performEvent(it) }
                Unit
            }
            3 -> {
                flox.performEvent((p1 as DateSelectorBucketModel).event)
                Unit
            }
            4 -> {
                flox.performEvent(p1 as FloxEvent<*>)
                // Unlike kinds 2 and 3, this branch returns null rather than Unit.
                null
            }
            // The argument must be a String brick id, and the brick is looked up before it is
            // built.
            5 -> flox.buildBrick(flox.getBrick(p1 as String))
            6 -> (p1 as Map<*, *>).let {
                flox.floxRequestPermissionsListener
                flox.clearFloxRequestPermissionsListener()
                Unit
            }
            else -> (p1 as FloxBrick?)?.let { brick -> flox.buildBrick(brick) }
        }
    }
}
