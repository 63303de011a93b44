/*
 * A section with a required header, an item list defaulting empty, and optional event data.
 */
package com.quanerex.android.mp.pendings.domain.model

import com.quanerex.android.mp.network.data.section.Section2

data class PendingModel(
    val header: TextLinkModel2,
    val items: List<PendingItem> = emptyList(),
    val eventData: Map<String, Any?>? = null
) : Section2
