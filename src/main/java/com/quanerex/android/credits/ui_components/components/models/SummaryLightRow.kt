/*
 * Light summary row format that applies the SummaryRowLight style resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object SummaryLightRow : SummaryRowFormat(R.style.SummaryRowLight)
