/*
 * Collects pending values and, for each one, stores in the shared result a copy of the home whose
 * header has its first pending component swapped for a new one built from that value. If the
 * header is null, the result is left as it was.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.navbar.ComponentModel2
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UpdatePendingV2Collector(
    private val homeDomain: HomeDomain,
    private val result: Ref.ObjectRef<HomeDomain>
) : FlowCollector<PendingV2Model> {
    override suspend fun emit(value: PendingV2Model) {
        // Only called for a home whose header holds a pending component.
        var comp: HeaderDomain2 = homeDomain.header ?: return
        // Replaces the first header component holding a pending with the new one.
        comp.components?.let {
            // indexOfFirst gives -1 when no component holds a pending, so the header is kept
            // unchanged.
            val headerIndex = it.indexOfFirst { componentModel -> componentModel.content is PendingV2Model }
            if (headerIndex != -1) {
                val updatedComponents = it.toMutableList().apply {
                    set(headerIndex, ComponentModel2(value))
                }
                comp = HeaderDomain2.withComponents(comp, updatedComponents)
            }
        }
        // Each emit starts again from the original homeDomain, not from result.element, so only
        // the latest value survives. A null or pending-free component list still writes a copy
        // with the header unchanged.
        result.element = homeDomain.copy(header = comp)
    }
}
