/*
 * Records when a tab's animation was last shown, keyed by a composite id. The default id joins
 * tabId, tag and animationId with hyphens. For example, tabId "home", a null tag and animationId
 * "pulse" give "home-null-pulse".
 */
package com.quanerex.android.wallet.home.sections.tabs.domain.data

import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationFrequency

data class AnimationEntity(
    val tabId: String,
    val tag: String?,
    val animationId: String,
    val frequency: AnimationFrequency,
    val lastTimestamp: Long,
    val id: String = "$tabId-$tag-$animationId"
) {
    // Entities are told apart by id alone.
    override fun equals(other: Any?): Boolean = other is AnimationEntity && id == other.id

    override fun hashCode(): Int = id.hashCode() * 31
}
