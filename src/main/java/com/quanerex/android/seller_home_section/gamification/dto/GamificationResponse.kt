/*
 * Carries a list of Challenge items together with optional event-data and experiments maps. The
 * experiments map is read from the JSON key experiments through the Gson SerializedName
 * annotation. getData and getExperiments replace a missing map with a new empty mutable map, so
 * they never return null. getTracks always returns a new empty list.
 */
package com.quanerex.android.seller_home_section.gamification.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.c
import com.quanerex.android.wallet.home.api.tracking.e
import com.quanerex.android.wallet.home.api.tracking.f

/**
 * GamificationResponse dto
 *
 * @property items The items.
 * @property eventData The event data.
 * @property melidataExperiments The experiments.
 */
@Model
data class GamificationResponse(
    val items: List<Challenge>,
    val eventData: Map<String, @JvmSuppressWildcards Any>?,
    @SerializedName("experiments")
    val melidataExperiments: Map<String, @JvmSuppressWildcards Any>?
) : c, f {

    /**
     * {@inheritDoc}
     */
    override fun getTracks() = mutableListOf<e>()

    /**
     * {@inheritDoc}
     */
    override fun getData() = eventData ?: mutableMapOf()

    /**
     * {@inheritDoc}
     */
    override fun getExperiments() = melidataExperiments ?: mutableMapOf()

    companion object {
        /**
         * The version
         */
        const val VERSION = 1
    }
}
