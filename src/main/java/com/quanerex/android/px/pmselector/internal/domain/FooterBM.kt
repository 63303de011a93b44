/*
 * Footer content with a label and buttons; only secondaryButton defaults to null, while
 * primaryButton must be passed explicitly, even when null.
 */
package com.quanerex.android.px.pmselector.internal.domain

import com.quanerex.android.px.pmselector.internal.model.AndesButtonModel
import com.quanerex.android.px.pmselector.internal.model.Text

data class FooterBM(
    val buttonLabel: Text,
    val primaryButton: AndesButtonModel?,
    val secondaryButton: AndesButtonModel? = null
)
