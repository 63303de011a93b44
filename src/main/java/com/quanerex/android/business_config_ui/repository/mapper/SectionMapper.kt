/*
 * Takes a landing response's first section and hands it to SectionMapper2. It also passes the
 * structure title, or an empty string, and the status snack bar.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.repository.dto.LandingApiResponse

internal class SectionMapper private constructor() {

    companion object {

        fun mapSection(businessLanding: LandingApiResponse): Section? {
            val sectionTitle = businessLanding.structure.title ?: ""

            // Returns null when sections is null, but get(0) on an empty list throws
            // IndexOutOfBoundsException.
            return businessLanding.structure.sections?.get(0)?.let {
                if (businessLanding.status.snackBar != null) {
                    SectionMapper2.toSection(it, sectionTitle, businessLanding.status.snackBar)
                } else {
                    SectionMapper2.toSection(it, sectionTitle, null)
                }
            }
        }
    }

}
