/*
 * A benefits section holding an optional header and list of cards; implementing Section requires
 * overriding eventData.
 */
package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

@Model
data class BenefitsResponse
(
	val header: Header?,
	val items: List<BenefitItem>?,
	override val eventData: Map<String, Any?>?
) : Section
