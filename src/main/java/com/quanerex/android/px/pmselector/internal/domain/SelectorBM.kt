/*
 * Aggregates the header, sections, footer, optional customization and features into the complete
 * selector model.
 */
package com.quanerex.android.px.pmselector.internal.domain

import android.annotation.SuppressLint

@SuppressLint("PropertyNamedStateOrStatus")
data class SelectorBM(
    val header: HeaderBM,
    val sections: List<SectionBM>,
    val footer: FooterBM,
    val customization: CustomizationBM?,
    val features: FeaturesBM
)
