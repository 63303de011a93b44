/*
 * Clears the view's overlay on completion unless the started flag was set to true first;
 * FloxInitAction takes a BooleanRef of the same kind and sets it to true.
 */
package com.quanerex.android.addresses.core.presentation.flows

import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlin.jvm.internal.Ref

class FlowAbortPerformer(
    val startedFlag: Ref.BooleanRef,
    val view: AddressesFloxContract
) : PerformerCallback {
    override fun onComplete() {
        if (!this.startedFlag.element) {
            // Flow failed to start
            view.clearOverlay()
        }
    }
}
