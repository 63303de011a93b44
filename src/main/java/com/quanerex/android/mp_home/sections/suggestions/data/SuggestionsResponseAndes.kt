package com.quanerex.android.mp_home.sections.suggestions.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section
import com.quanerex.android.mp_home.sections.advertising.data.AdvertisingResponse
import com.quanerex.android.mp_home.sections.xsell.data.XSellResponseAndes

/**
 * Suggestions section feature class that holds other features info
 * @property header header info to hold title text and accessibility text
 * @property advertising advertising info
 * @property xsell xsell info
 * @property eventData event data map
 */
@Model
data class SuggestionsResponseAndes(
    val header: HeaderAndes?,
    val advertising: AdvertisingResponse?,
    val xsell: XSellResponseAndes?,
    override val eventData: Map<String, Any>?
) : Section
