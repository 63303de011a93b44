/*
 * Re-runs LifecycleEventEffect with the owner, callback, change flags and defaultBits captured
 * from the first call, with bit 0 set through updateChangedFlags; the composer may be null and
 * changed2 is not read.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class LifecycleEventEffectUpdateLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val onEvent: Function1<Lifecycle.Event, Unit>,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed2: Int) {
        LifecycleEventEffect(lifecycleOwner, onEvent, composer, updateChangedFlags(changed or 1), defaultBits)
    }

}
