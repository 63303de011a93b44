/*
 * Exposes the SummaryRowSemibold style resource as a single shared SummaryRowFormat instance.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object SummarySemiBoldRow : SummaryRowFormat(R.style.SummaryRowSemibold)
