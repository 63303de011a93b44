/*
 * Serializable model holding an optional id and name for one administrative level.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AdministrativeLevelData(val id: String?, val name: String?) : Serializable
