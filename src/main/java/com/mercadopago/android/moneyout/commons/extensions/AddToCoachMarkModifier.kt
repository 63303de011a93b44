/*
 * Attaches a layout callback to a modifier so the coach mark state from
 * CompositionLocals.localCoachMarkState gains a CoachMarkData.ComponentData entry under
 * componentKey. invoke either reuses the value E() returns or builds a callback over the current
 * state and key, passes it to n0, and hands it to a0.n.
 */
package com.mercadopago.android.moneyout.commons.extensions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.o
import androidx.compose.ui.geometry.e
import androidx.compose.ui.layout.a0
import androidx.compose.ui.unit.p as unitP
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkState

internal class AddToCoachMarkModifier(
    private val componentKey: String,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composeModifier: Modifier, composer: Composer, changed: Int): Modifier {
        var modifier = composeModifier
        val composerImpl = composer as o
        composerImpl.c0(1898417938)
        val coachMarkState = composerImpl.l(CompositionLocals.localCoachMarkState) as CoachMarkState
        // Copying the property into a local makes the callback capture the String instead of this
        // instance.
        val componentKey = componentKey
        composerImpl.c0(511388516)
        // Kotlin's Boolean or does not short-circuit, so f runs on both the state and the key
        // every time.
        val invalid: Boolean = composerImpl.f(coachMarkState) or composerImpl.f(componentKey)
        var rememberedValue: Any? = composerImpl.E()
        // The remembered callback is reused only when neither check reports invalid and E()
        // returned something other than Composer.Empty.
        if (!invalid) {
            if (rememberedValue != Composer.Empty) {
                // Each return path calls u(false) twice, matching the two c0 calls above.
                composerImpl.u(false)
                modifier = a0.n(modifier, rememberedValue as (LayoutCoordinates) -> Unit)
                composerImpl.u(false)
                return modifier
            }
        }
        // Records the component's root position and size under its key once it is laid out.
        val function1 = { layoutCoordinates: LayoutCoordinates ->
            val position = a0.p(layoutCoordinates)
            val size = layoutCoordinates.f()
            val height = unitP.c(layoutCoordinates.f())
            coachMarkState.components[componentKey] = CoachMarkData.ComponentData(e.d(position).toInt(), e.e(position).toInt(), (size shr 32).toInt(), height)
        }
        // In the callback, the third field is size shr 32 as Int, which is the high 32 bits, so a
        // size whose high word is 300 stores 300.
        composerImpl.n0(function1)
        rememberedValue = function1
        composerImpl.u(false)
        modifier = a0.n(modifier, rememberedValue)
        composerImpl.u(false)
        return modifier
    }
}
