/*
 * Regular summary row format that applies the SummaryRowRegular style resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object SummaryRegularRow : SummaryRowFormat(R.style.SummaryRowRegular)
