/*
 * Top-level model made of a header, ordered sections and a footer, all required.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class SelectorV2(
    val header: Header,
    val sections: List<Section2>,
    val footer: Footer2,
)
