/*
 * Models a paged experiments response, together with the cache version it came with.
 */
package com.quanerex.android.melidata.experiments

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class Assignments(
    @SerializedName("paging") val paging: Paging,
    @SerializedName("results") val experiments: List<Experiment>,
    @SerializedName("cache_version") val cacheVersion: String
) {
    /**
     * Passes only on an exact string match. A null version throws through the !! assertion.
     */
    fun validateCacheVersion(version: String?) = cacheVersion.compareTo(version!!) == 0
}
