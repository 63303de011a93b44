/*
 * Groups an optional header, a non-null item list and event data into a Section2.
 */
package com.quanerex.android.mp_home.sections.benefits.domain

import com.quanerex.android.mp.network.data.section.Section2

data class BenefitsModel(
    val header: HeaderModel2?,
    val items: List<BenefitItemModel>,
    val eventData: Map<String, Any>?
) : Section2
