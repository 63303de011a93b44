/*
 * Pairs an InitiativeStatus with a storedOn number so that the status can be kept as a
 * Serializable cache entry.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.cache.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus
import java.io.Serializable

@Model
internal data class InitiativeStatusCache(
    val storedOn: Long,
    val value: InitiativeStatus
) : Serializable
