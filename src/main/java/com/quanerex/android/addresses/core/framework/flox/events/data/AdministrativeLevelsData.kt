/*
 * Serializable model grouping five optional administrative levels, from country down to
 * neighborhood and municipality; any of them may be null.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AdministrativeLevelsData(
    val country: AdministrativeLevelData?,
    val state: AdministrativeLevelData?,
    val city: AdministrativeLevelData?,
    val neighborhood: AdministrativeLevelData?,
    val municipality: AdministrativeLevelData?
) : Serializable
