/*
 * Keeps seen awareness and publication id pairs; add appends a pair only when contains finds no
 * match.
 */
package com.quanerex.android.mp_tabbar.tabbar.domain.awareness

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_tabbar.tabbar.domain.model.Awareness2

@Model
data class CachedAwarenessModel(val list: MutableList<AwarenessPair>) {

    /**
     * Changes this list in place and returns the same instance.
     */
    fun add(awareness: Awareness2): CachedAwarenessModel {
        if (!contains(awareness)) {
            list.add(AwarenessPair(awareness.awarenessId, awareness.publicationId))
        }
        return this
    }

    /**
     * Both ids must match.
     */
    fun contains(awareness: Awareness2): Boolean =
        list.any { it.awarenessId == awareness.awarenessId && it.publicationId == awareness.publicationId }
}
