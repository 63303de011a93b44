/*
 * Data model pairing a nullable list of SectionItemAndes with nullable event data, which
 * implements Section's eventData.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Both properties are nullable, so callers must handle missing items or eventData.
 */
@Model
data class XSellResponseAndes(
    val items: List<SectionItemAndes>?,
    override val eventData: Map<String, Any>?
) : Section
