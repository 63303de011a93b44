package com.quanerex.android.advertising_atom.atom.sdui.presentation.components

import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent
import com.quanerex.android.advertising_atom.atom.sdui.presentation.ComponentTrackingScopeImpl

/**
 * Tracking de renderizado de componentes dentro de contenedores.
 *
 * Llama a [ComponentTrackingScopeImpl.trackComponentRender]; el scope debe ser
 * un [ComponentTrackingScopeImpl].
 */
class ContainerContentTracking(
    private val trackingScope: ScannerHostListener,
    private val slotKey:       String,
    private val component:     SDUIComponent,
    private val composeStartNanos: Long,
) {
    /**
     * Every call forwards the slot key, component and start time fixed at construction, so calling
     * twice repeats the identical call.
     */
    suspend operator fun invoke() {
        (trackingScope as ComponentTrackingScopeImpl).trackComponentRender(
            slotKey          = slotKey,
            component        = component,
            composeStartNanos = composeStartNanos,
        )
    }
}
