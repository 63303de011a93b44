/*
 * Flat summary row style whose elevation resolves from the 0dp dimension.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object SummaryRowRegular : SummaryRowStyle(R.dimen.credits_ui_components_0dp)
