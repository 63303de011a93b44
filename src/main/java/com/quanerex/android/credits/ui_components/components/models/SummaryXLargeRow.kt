/*
 * Singleton that supplies the ui_fontsize_xlarge dimension resource as a summary-row detail text
 * size.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.ui.R

object SummaryXLargeRow: SummaryRowDetailTextSize(R.dimen.ui_fontsize_xlarge)
