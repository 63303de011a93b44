/*
 * Pairs a built header with its scroll behaviour. It re-exposes the header's hierarchy, title,
 * actions, background and line limit as its own overrides. These are copied once at construction.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiScrollableHeaderProperties(
    internal val header: FujiHeaderProperties,
    val scrollBehaviour: FujiHeaderScrollBehaviour
) : BaseFujiHeaderProperties() {
    override val hierarchy: FujiHeaderHierarchy = header.hierarchy
    override val title: String? = header.title
    override val actions: List<FujiHeaderAction> = header.actions
    override val background: FujiHeaderBackground = header.background
    override val titleLineLimit: Int = header.titleLineLimit
}
