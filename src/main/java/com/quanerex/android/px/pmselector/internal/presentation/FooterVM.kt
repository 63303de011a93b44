/*
 * Footer content: a required button label, a nullable primary button that must be passed
 * explicitly, and a secondary button that defaults to null.
 */
package com.quanerex.android.px.pmselector.internal.presentation

import com.quanerex.android.px.pmselector.internal.model.AndesButtonModel
import com.quanerex.android.px.pmselector.internal.model.Text

internal data class FooterVM(
    val buttonLabel: Text,
    val primaryButton: AndesButtonModel?,
    val secondaryButton: AndesButtonModel? = null
)
