/*
 * Models a section response with optional header, optional item list and event data, implementing
 * Section through eventData.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Every field is nullable, so readers must handle a missing header or item list.
 */
@Model
data class XSellResponse(
    val header: Header?,
    val sections: List<SectionItem>?,
    override val eventData: Map<String, Any>?,
) : Section
