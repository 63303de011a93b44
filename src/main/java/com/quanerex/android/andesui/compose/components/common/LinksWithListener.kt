/*
 * Pairs a list of Dimensions with one callback that receives an Int.
 */
package com.quanerex.android.andesui.compose.components.common

class LinksWithListener(
    val links: List<Dimensions>,
    val listener: (Int) -> Unit
)
