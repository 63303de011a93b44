/*
 * Network form of an advertising section: an optional header, optional ad component data, and the
 * event data that Section2 requires.
 */
package com.quanerex.android.mp_home.sections.advertising.data

import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section2

@Model
data class AdvertisingResponse(
    val header: Header? = null,
    val adn: AdnComponentData?,
    override val eventData: Map<String, Any>?
) : Section2
