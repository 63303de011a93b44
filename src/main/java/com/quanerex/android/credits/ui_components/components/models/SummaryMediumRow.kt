/*
 * Summary row detail text size set to the shared medium font dimension.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.ui.R

object SummaryMediumRow : SummaryRowDetailTextSize(R.dimen.ui_fontsize_medium)
