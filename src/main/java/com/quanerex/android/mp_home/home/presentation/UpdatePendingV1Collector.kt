/*
 * Writes each emitted pending into the content of the section at a fixed index, storing the new
 * home copy in a shared reference.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UpdatePendingV1Collector(
    private val homeDomain: HomeDomain,
    private val index: Int,
    private val result: Ref.ObjectRef<HomeDomain>
) : FlowCollector<PendingModel> {
    override suspend fun emit(value: PendingModel) {
        val sections = homeDomain.sections.toMutableList()
        // The index must lie within sections, or the assignment throws.
        sections[index] = sections[index].copy(content = value)
        // Each emission starts from the original homeDomain, so result keeps only the latest
        // pending.
        result.element = homeDomain.copy(sections = sections)
    }
}
