/*
 * Body state: the selected item defaults to null, and the secondary button flag defaults to false.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item

data class BodyUIState(
    val selectedItem: Item? = null,
    val hasSecondaryButton: Boolean = false
)
