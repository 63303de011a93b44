/*
 * Holds a payment method selector result made of a header, a list of sections, a footer and
 * customization, with features optional and defaulting to null.
 */
package com.quanerex.android.px.pmselector.internal.services.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.px.pmselector.internal.data.CustomizationDM
import com.quanerex.android.px.pmselector.internal.data.FooterDM
import com.quanerex.android.px.pmselector.internal.data.HeaderDM
import com.quanerex.android.px.pmselector.internal.data.SectionDM

@Model
@Keep
data class SelectorResponse(
    val header: HeaderDM,
    val sections: List<SectionDM>,
    val footer: FooterDM,
    val customization: CustomizationDM,
    val features: FeaturesDM? = null,
)
