/*
 * Screen state that pairs the required model with body and footer substates; the UI is unblocked
 * by default.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.SelectorV2

data class SelectorState(
    val model: SelectorV2,
    val bodyUIState: BodyUIState = BodyUIState(),
    val footerUIState: FooterUIState = FooterUIState(),
    val isUIBlocked: Boolean = false,
)
