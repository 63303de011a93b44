/*
 * Groups static map configuration: rules plus in-situ, snackbar, floating-button,
 * store-list-button and accessibility attributes; every field is nullable, so each part may be
 * absent.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.map.domain.model.staticconfig.RuleDomain
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class MapStaticConfigAttrs(
    val rules: List<RuleDomain>?,
    val inSituAttrs: InSituAttrs?,
    val snackbar: SnackbarAttrs?,
    val buttonFabAttrs: ButtonFabAttrs?,
    val goToListStoreButtonAttrs: ButtonAttrs?,
    val accessibility: AccessibilityAttrs?
)
