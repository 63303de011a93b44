/*
 * Header data: nullable title and image, two flags, two event maps defaulting empty.
 */
package com.quanerex.android.mp.pendings.domain.model

data class HeaderV2Model(
    val title: String?,
    val image: String?,
    val showIcon: Boolean,
    val isDismissible: Boolean,
    val dismissEventData: Map<String, Any?> = emptyMap(),
    val eventData: Map<String, Any?> = emptyMap()
)
