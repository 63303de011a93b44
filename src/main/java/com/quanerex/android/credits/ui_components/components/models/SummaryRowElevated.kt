/*
 * Elevated summary row style whose elevation resolves from the 6dp dimension resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object SummaryRowElevated : SummaryRowStyle(R.dimen.credits_ui_components_6dp)
