/*
 * Header-less variant of PendingModel, usable as both Section2 and NavBar2; items default empty.
 */
package com.quanerex.android.mp.pendings.domain.model

import com.quanerex.android.mp.network.data.navbar.NavBar2
import com.quanerex.android.mp.network.data.section.Section2

data class PendingV2Model(
    val items: List<PendingV2Item> = emptyList(),
    val eventData: Map<String, Any?>? = null
) : Section2, NavBar2
