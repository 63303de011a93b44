package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Represents the response of the benefits section.
 */
@Model
data class BenefitsResponseAndes(
    val header: HeaderAndes?,
    val items: List<BenefitItemAndes>?,
    override val eventData: Map<String, Any>?
) : Section
