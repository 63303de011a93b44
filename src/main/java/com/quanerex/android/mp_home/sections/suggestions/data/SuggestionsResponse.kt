package com.quanerex.android.mp_home.sections.suggestions.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section
import com.quanerex.android.mp_home.sections.advertising.data.AdvertisingResponse
import com.quanerex.android.mp_home.sections.xsell.data.XSellResponse

/**
 * Suggestions section feature class that holds other features info
 * @property header header info to hold title text and accessibility text
 * @property advertising advertising info
 * @property xsell xsell info
 * @property eventData event data map
 */
@Model
data class SuggestionsResponse(
    val header: Header?,
    val advertising: AdvertisingResponse?,
    val xsell: XSellResponse?,
    override val eventData: Map<String, Any>?
) : Section
