/*
 * Footer state: the button starts enabled because the disabled flag defaults to false.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state

data class FooterUIState(
    val buttonDisabledState: Boolean = false
)
