/*
 * Serializable navigation header whose defaults are empty values, with an internal check that
 * decides whether the data is usable.
 */
package com.quanerex.android.cpg.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NavigationHeaderDTO @JvmOverloads constructor(
    val selectedDepartmentId: String? = "",
    val defaultSection: DefaultSectionDTO? = DefaultSectionDTO("", "", null),
    val departments: List<DepartmentDTO>? = emptyList(),
    val trackingInfo: TrackingInfoDTO? = TrackingInfoDTO(),
    val isNewFilterExperience: Boolean? = false
) : Serializable {
    /**
     * True only when the default section has a name and a color and departments has at least one
     * entry, with a null list counted as zero.
     */
    internal fun isValidData(): Boolean {
        return this.defaultSection?.name != null
            && this.defaultSection.color != null
            && (this.departments?.size ?: 0) > 0
    }
}
