/*
 * Root screen state combining header, sections, footer, customization and features; only
 * customization is nullable.
 */
package com.quanerex.android.px.pmselector.internal.presentation

internal data class SelectorVM(
    val header: HeaderVM,
    val sections: List<SectionVM>,
    val footer: FooterVM,
    val customization: CustomizationVM?,
    val features: FeaturesVM,
)
